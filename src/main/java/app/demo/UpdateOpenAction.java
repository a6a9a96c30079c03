/*
 * A single shared listener for the "update" command in checkAppUpdate's dialog. On any event it
 * passes MainApp.getStoreUrl() to h_2.b.
 */
package app.demo;

import com.codename1.z.h_2;
import org.raltabex.app.MainApp;

final class UpdateOpenAction implements com.codename1.z.b.b_2 {
    private final static UpdateOpenAction instance;
    static {
        instance = new UpdateOpenAction();
    }

    private UpdateOpenAction() { }

    public static com.codename1.z.b.b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(com.codename1.z.b.a_2 evt) {
        h_2.b(
                MainApp.getStoreUrl());
    }
}
