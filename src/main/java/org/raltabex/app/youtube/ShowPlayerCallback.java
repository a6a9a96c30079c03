/*
 * Called when the page's onYtReady hook fires, as wired in showPlayer; ignores its value and
 * schedules OpenVideoTask for the browser with a 500 delay on playerForm.
 */
package org.raltabex.app.youtube;

import com.codename1.aa.o;
import com.codename1.z.d_2;
import com.codename1.z.x;

final class ShowPlayerCallback implements o {

	private final x playerForm;
	private final d_2 browser;

	private ShowPlayerCallback(x playerForm, d_2 browser) {
		this.playerForm = playerForm;
		this.browser = browser;
	}

	static o create(x playerForm,
			d_2 browser) {
		return new ShowPlayerCallback(playerForm, browser);
	}

	@Override
	public void a(Object value) {
		com.codename1.z.k.g.a(500, false, playerForm, OpenVideoTask.create(browser));
	}

}
