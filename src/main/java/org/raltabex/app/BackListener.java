package org.raltabex.app;

/**
 * Stateless shared instance that hands ev.m() to MainController.setCurrentForm.
 */
final class BackListener implements com.codename1.z.b.b_2 {
    private static final BackListener INSTANCE = new BackListener();

    private BackListener() {
    }

    public static com.codename1.z.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        MainController.setCurrentForm(ev.m());
    }
}
