package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleFormEvent along with the MainForm captured at creation.
 */
final class FormEventForwarder implements b_2 {
	private final MainForm bridge;

	private FormEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new FormEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleFormEvent(bridge, event);}
}
