package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleClockEvent along with the MainForm captured at creation.
 */
final class ClockEventForwarder implements b_2 {
	private final MainForm bridge;

	private ClockEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new ClockEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleClockEvent(bridge, event);}
}
