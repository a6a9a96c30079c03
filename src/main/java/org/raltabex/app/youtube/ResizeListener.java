package org.raltabex.app.youtube;

import com.codename1.z.d_2;
import com.codename1.z.x;

/**
 * Subtracts the same topInset that showPlayer used for the first sizing; change both places
 * together.
 */
final class ResizeListener implements com.codename1.z.b.b_2 {

	private final d_2 browser;
	private final x playerForm;
	private final int topInset;

	private ResizeListener(d_2 browser,
			x playerForm, int topInset) {
		this.browser = browser;
		this.playerForm = playerForm;
		this.topInset = topInset;

	}

	static com.codename1.z.b.b_2 create(d_2 browser,
			x playerForm, int topInset) {
		return new ResizeListener(browser, playerForm, topInset);
	}

	@Override
	public void a(com.codename1.z.b.a_2 evt) {
		browser.b_(playerForm.ak());
		browser.a_(playerForm.an() - topInset);
		browser.aA().ce();
	}

}
