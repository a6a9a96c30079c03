package app.demo;

/**
 * Keeps the handler so MainForm.handleOrientationTask runs with it only when this task runs.
 */
final class HandlerTask implements Runnable {
	private final MainForm.OrientationDemo handler;

	private HandlerTask(MainForm.OrientationDemo handler) {
		this.handler = handler;
	}

    public static Runnable create(MainForm.OrientationDemo handler) {
        return new HandlerTask(handler);
    }

	@Override
	public void run() {MainForm.handleOrientationTask(handler);}
}
