/*
 * Success task that init gives to requestModel; setting ready lets later ticks advance the clock.
 */
package app.demo;

final class MarkReadyTask implements Runnable {
	private final AppTimer timer;

	private MarkReadyTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new MarkReadyTask(timer);
    }

	@Override
	public void run() {timer.ready = true;}
}
