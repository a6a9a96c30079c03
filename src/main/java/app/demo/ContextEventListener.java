package app.demo;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

/**
 * Holds no state, so a single shared instance is reused for every registration.
 */
final class ContextEventListener implements b_2 {
	private static final ContextEventListener INSTANCE = new ContextEventListener();

	private ContextEventListener() {
	}

    public static b_2 getInstance() {
        return INSTANCE;
    }

	@Override
	public void a(a_2 event) {MainForm.handleContextEvent(event);}
}
