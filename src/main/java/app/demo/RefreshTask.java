/*
 * Task that registerTimers registers with 6000 and false; each run fits the timer's current view
 * to its content.
 */
package app.demo;

final class RefreshTask implements Runnable {
	private final AppTimer timer;

	private RefreshTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new RefreshTask(timer);
    }

	@Override
	public void run() {timer.view.fitToContent();}
}
