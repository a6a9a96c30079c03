/*
 * Shared single instance; when run, it passes one fixed address string to h_2.b.
 */
package org.raltabex.app.calendar;

import com.codename1.z.h_2;

final class ImsakiyeLinkOpener implements Runnable {
	private static final ImsakiyeLinkOpener INSTANCE = new ImsakiyeLinkOpener();

	private ImsakiyeLinkOpener() {}

	public static Runnable getInstance() { return INSTANCE; }
	
	@Override
	public void run() { h_2.b("https://imsakiye.example"); }
}
