package app.demo;

import org.raltabex.picker.Update;

/**
 * Keeps the callback so MainForm.refreshData runs only when this task runs.
 */
final class RunTask implements Runnable {
	private final Update callback;

	private RunTask(Update callback) {
		this.callback = callback;
	}

    public static Runnable create(Update callback) {
        return new RunTask(callback);
    }

	@Override
	public void run() {MainForm.refreshData(callback);}
}
