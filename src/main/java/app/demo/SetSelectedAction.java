/*
 * A Runnable that passes the stored target to view.a. ConditionalRunAction builds it and hands it
 * to its callback, which decides when or whether it runs.
 */
package app.demo;

import com.codename1.z.f_2;

final class SetSelectedAction implements Runnable {
    private final f_2 view;
    private final com.codename1.z.aa target;

    private SetSelectedAction(f_2 view, com.codename1.z.aa target) {
        this.view = view;
        this.target = target;
    }

    public static Runnable create(f_2 view, com.codename1.z.aa target) {
        return new SetSelectedAction(view, target);
    }

    @Override
    public void run() {
        view.a(target);
    }
}
