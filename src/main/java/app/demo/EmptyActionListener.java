/*
 * A single shared listener whose a method does nothing. showIntroMessage attaches it to the
 * other-language button, where only the returned command matters.
 */
package app.demo;

final class EmptyActionListener implements com.codename1.z.b.b_2 {
    private final static EmptyActionListener instance;
    static {
        instance = new EmptyActionListener();
    }

    private EmptyActionListener() { }

    public static com.codename1.z.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
    }
}
