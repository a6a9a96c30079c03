package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleCommandEvent along with the MainForm instance captured at
 * creation.
 */
final class CommandEventForwarder implements b_2 {
	private final MainForm bridge;

	private CommandEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new CommandEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleCommandEvent(bridge, event);}
}
