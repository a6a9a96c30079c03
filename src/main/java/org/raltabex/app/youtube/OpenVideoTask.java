package org.raltabex.app.youtube;

import com.codename1.z.d_2;

import org.raltabex.app.MainApp;

final class OpenVideoTask implements Runnable {

	private final d_2 localDialog;

	private OpenVideoTask(d_2 localDialog) {
		this.localDialog = localDialog;
	}

	static Runnable create(d_2 localDialog) {
		return new OpenVideoTask(localDialog);
	}

	@Override
	public void run() {
		// Unchecked casts: if i() or b() returns another type, run throws ClassCastException.
		com.codename1.z.e.a_2 event = (com.codename1.z.e.a_2) localDialog.i();
		MainApp.getNativeBridge().tapComponent((com.codename1.z.al) event.b());
	}

}
