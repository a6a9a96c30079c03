package app.demo;

import com.codename1.z.b.i;

/**
 * Unlike SizeChangeListener, holds no form; only the task and the new size reach MainForm.
 */
final class ResizeListener implements i {
	private final Runnable task;

	private ResizeListener(Runnable task) {
		this.task = task;
	}

    public static i create(Runnable task) {
        return new ResizeListener(task);
    }

	@Override
	public void a(int width, int height) {MainForm.handleResize(task, width, height);}
}
