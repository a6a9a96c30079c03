package app.demo;

/**
 * Given to requestModel in init and refresh as its failure task; sets ready to true.
 */
final class ClearReadyTask implements Runnable {
	private final AppTimer timer;

	private ClearReadyTask(AppTimer timer) {
		this.timer = timer;
	}

    public static Runnable create(AppTimer timer) {
        return new ClearReadyTask(timer);
    }

	@Override
	public void run() {timer.ready = true;}
}
