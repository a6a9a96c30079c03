package app.demo;

import com.codename1.z.f.g;
import org.raltabex.picker.Update;

/**
 * Keeps the component and callback so MainForm.refreshComponent can run later with both.
 */
final class ListenerTask implements Runnable {
	private final g component;
	private final Update callback;

	private ListenerTask(g component, Update callback) {
		this.component = component;
		this.callback = callback;
	}

    public static Runnable create(g component, Update callback) {
        return new ListenerTask(component, callback);
    }

	@Override
	public void run() {MainForm.refreshComponent(component, callback);}
}
