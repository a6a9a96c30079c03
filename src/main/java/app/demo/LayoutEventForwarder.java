package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleLayoutEvent along with the MainForm instance captured at
 * creation.
 */
final class LayoutEventForwarder implements b_2 {
	private final MainForm bridge;

	private LayoutEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new LayoutEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleLayoutEvent(bridge, event);}
}
