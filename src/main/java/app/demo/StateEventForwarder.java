package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleStateEvent along with the MainForm captured at creation.
 */
final class StateEventForwarder implements b_2 {
	private final MainForm bridge;

	private StateEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new StateEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleStateEvent(bridge, event);}
}
