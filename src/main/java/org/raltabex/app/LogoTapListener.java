/*
 * The single instance is built when the class loads and getInstance always returns it; having no
 * fields, every registration shares that one listener.
 */
package org.raltabex.app;

/**
 * Stateless shared instance that hands ev.m() to MainController.attachLogOpener.
 */
final class LogoTapListener implements com.codename1.z.b.b_2 {
    private static final LogoTapListener INSTANCE = new LogoTapListener();

    private LogoTapListener() {
    }

    public static com.codename1.z.b.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(com.codename1.z.b.a_2 ev) {
        MainController.attachLogOpener(ev.m());
    }
}
