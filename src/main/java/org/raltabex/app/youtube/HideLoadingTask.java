/*
 * Runnable scheduled from PlayerStateCallback that calls a_(false) on the close button and then
 * ce() on the root, reversing the a_(true) and ce() done on each state change.
 */
package org.raltabex.app.youtube;

import com.codename1.z.f_2;
import com.codename1.z.p;

final class HideLoadingTask implements Runnable {

	private final f_2 closeButton;
	private final p root;

	private HideLoadingTask(f_2 closeButton, p root) {
		this.closeButton = closeButton;
		this.root = root;
	}

	static Runnable create(f_2 closeButton, p root) {
		return new HideLoadingTask(closeButton, root);
	}

	@Override
	public void run() {
		closeButton.a_(false);
		root.ce();
	}

}
