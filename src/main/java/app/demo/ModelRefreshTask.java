/*
 * Success task that refresh gives to requestModel when updateTime failed or a refresh was pending;
 * it repaints the current view's table and resumes ticking.
 */
package app.demo;

final class ModelRefreshTask implements Runnable {
	private final AppTimer timer;

	private ModelRefreshTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new ModelRefreshTask(timer);
    }

	@Override
	public void run() {
		timer.logger.logDebug("takvim model refreshed!");
		timer.view.getTable().repaint();
		timer.ready = true;
	}
}
