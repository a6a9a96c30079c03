/*
 * Runnable that casts the browser's i() result to com.codename1.z.e.a_2 and hands the b() of that
 * object, cast to al, to the native bridge's tapComponent.
 */
package org.raltabex.app.youtube;

import com.codename1.z.d_2;

import org.raltabex.app.MainApp;

final class OpenVideoTask implements Runnable {

	private final d_2 browser;

	private OpenVideoTask(d_2 browser) {
		this.browser = browser;
	}

	static Runnable create(d_2 browser) {
		return new OpenVideoTask(browser);
	}

	@Override
	public void run() {
		com.codename1.z.e.a_2 event = (com.codename1.z.e.a_2) browser.i();
		MainApp.getNativeBridge().tapComponent((com.codename1.z.al) event.b());
	}

}
