/*
 * Wraps one call to ce() on a given form as a Runnable, so that LayoutRunnable can hand it to
 * ComponentUtil.runOnInterval.
 */
package org.raltabex.app.calendar;

final class FormRefreshRunnable implements Runnable {
    private final com.codename1.z.x form;

    private FormRefreshRunnable(com.codename1.z.x form) {
        this.form = form;
    }

    public static Runnable create(com.codename1.z.x form) {
        return new FormRefreshRunnable(form);
    }

    @Override
    public void run() {
        form.ce();
    }
}
