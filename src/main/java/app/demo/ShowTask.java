/*
 * Task that registerTimers registers with 300 and true; each run passes the time source's
 * countdown to the current view.
 */
package app.demo;

final class ShowTask implements Runnable {
	private final AppTimer timer;

	private ShowTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new ShowTask(timer);
    }

	@Override
	public void run() {timer.view.updateCountdown(timer.timeSource.countdown);}
}
