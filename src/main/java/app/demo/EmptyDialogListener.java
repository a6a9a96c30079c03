/*
 * A single shared no-op listener for the OK command in showIntroMessage. That loop ends by
 * comparing the returned command, not through this listener.
 */
package app.demo;

final class EmptyDialogListener implements com.codename1.z.b.b_2 {
    private final static EmptyDialogListener instance;
    static {
        instance = new EmptyDialogListener();
    }

    private EmptyDialogListener() { }

    public static com.codename1.z.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
    }
}
