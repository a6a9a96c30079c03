package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleInputEvent along with the MainForm captured at creation.
 */
final class InputEventForwarder implements b_2 {
	private final MainForm bridge;

	private InputEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new InputEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleInputEvent(bridge, event);}
}
