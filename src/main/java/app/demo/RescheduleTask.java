package app.demo;

/**
 * Registered with 1000 in registerTimers; each run advances the timer through tick.
 */
final class RescheduleTask implements Runnable {
	private final AppTimer timer;

	private RescheduleTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new RescheduleTask(timer);
    }

	@Override
	public void run() {timer.tick();}
}
