package app.demo;

import com.codename1.z.b.f;

/**
 * Holds no state, so one shared instance serves every registration.
 */
final class TickListener implements f {
	private static final TickListener INSTANCE = new TickListener();

	private TickListener() {
	}

    public static f getInstance() {
        return INSTANCE;
    }

	@Override
	public void b(int first, int second) {MainForm.handleTick(first, second);}
}
