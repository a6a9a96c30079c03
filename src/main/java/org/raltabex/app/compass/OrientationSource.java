/*
 * Source of azimuth, pitch and roll readings that can be switched on and off.
 */
package org.raltabex.app.compass;

public interface OrientationSource extends com.codename1.y.b_2 {
	float getAzimuth();

	void setActive(boolean on);

	float getRoll();

	float getPitch();
}
