/*
 * A MultiTapListener built with 2 that keeps source for onThrottled, which compares source.e_()
 * with 1.0.
 */
package org.raltabex.picker;

public class ScrollHandler extends MultiTapListener {
	private final com.codename1.g.c_2 source;

	public ScrollHandler(com.codename1.g.c_2 source) {
		super(2);
		this.source = source;
	}

	@Override
	protected void onThrottled(int scrollX, int scrollY) {
		if (source.e_() > 1.0) {
		}
	}

}
