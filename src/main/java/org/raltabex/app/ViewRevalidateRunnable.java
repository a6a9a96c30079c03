/*
 * A Runnable that calls ce() on its captured form. OrientationReturnRunnable schedules it through
 * runOnInterval on the form it returns to.
 */
package org.raltabex.app;

final class ViewRevalidateRunnable implements Runnable {
    private final com.codename1.z.x form;

    private ViewRevalidateRunnable(com.codename1.z.x form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.z.x form) {
        return new ViewRevalidateRunnable(form);
    }

    @Override
    public void run() {
        this.form.ce();
    }
}
