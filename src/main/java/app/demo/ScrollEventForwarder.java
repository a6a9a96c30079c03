package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Passes each event to MainForm.handleScrollEvent along with the MainForm instance captured at
 * creation.
 */
final class ScrollEventForwarder implements b_2 {
	private final MainForm bridge;

	private ScrollEventForwarder(MainForm bridge) {
		this.bridge = bridge;
	}

    public static b_2 create(MainForm bridge) {
        return new ScrollEventForwarder(bridge);
    }

	@Override
	public void a(a_2 event) {MainForm.handleScrollEvent(bridge, event);}
}
