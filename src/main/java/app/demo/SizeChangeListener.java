package app.demo;

import com.codename1.z.b.i;
import com.codename1.z.x;

/**
 * Passes the new width and height, with the form and task captured at creation, to MainForm.
 */
final class SizeChangeListener implements i {
	private final x form;
	private final Runnable task;

	private SizeChangeListener(x form, Runnable task) {
		this.form = form;
		this.task = task;
	}

    public static i create(x form, Runnable task) {
        return new SizeChangeListener(form, task);
    }

	@Override
	public void a(int width, int height) {MainForm.handleSizeChange(form, task, width, height);}
}
