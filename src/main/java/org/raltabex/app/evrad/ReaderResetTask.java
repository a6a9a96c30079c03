/*
 * Resets the owner's viewer through its a(e_(), 0.5f, 0.0f) call and then calls owner.ce(), so it
 * needs g() to have created the viewer.
 */
package org.raltabex.app.evrad;

final class ReaderResetTask implements Runnable {
	private final LandscapeReader owner;
	
	private ReaderResetTask(LandscapeReader instance) {
		owner = instance;
	}
	
	public static Runnable create(LandscapeReader instance) {
		return new ReaderResetTask(instance);
	}

	@Override
	public void run() {
		owner.viewer.a(owner.viewer.e_(), 0.5f, 0.0f);

		owner.ce();
	}
}
