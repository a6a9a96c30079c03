/*
 * A single shared Runnable whose run calls h_2.e(); checkAppUpdate passes it to
 * com.codename1.z.k.g.a with 2000.
 */
package app.demo;

import com.codename1.z.h_2;

final class CloseAppAction implements Runnable {
    private final static CloseAppAction instance;
    static {
        instance = new CloseAppAction();
    }

    private CloseAppAction() { }

    public static Runnable getInstance() {
        return instance;
    }

    @Override
    public void run() {
        h_2.e();
    }
}
