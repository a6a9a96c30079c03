/*
 * A Runnable that hands its captured Holder to CoachmarkManager.showNext each time it runs, so the
 * call can go wherever a Runnable is expected.
 */
package org.raltabex.app;

import org.raltabex.picker.Holder;

final class ShowNextRunnable implements Runnable {
    private final Holder holder;

    private ShowNextRunnable(Holder holder) {
        this.holder = holder;
    }

    public static Runnable create(Holder holder) {
        return new ShowNextRunnable(holder);
    }

    @Override
    public void run() {
        CoachmarkManager.showNext(holder);
    }
}
