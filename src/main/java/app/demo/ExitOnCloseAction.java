/*
 * A single shared listener that calls h_2.e() on any event. checkAppUpdate attaches it to the
 * "exit" command of the update-required dialog.
 */
package app.demo;

import com.codename1.z.h_2;

final class ExitOnCloseAction implements com.codename1.z.b.b_2 {
    private final static ExitOnCloseAction instance;
    static {
        instance = new ExitOnCloseAction();
    }

    private ExitOnCloseAction() { }

    public static com.codename1.z.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        h_2.e();
    }
}
