/*
 * Holds orientation angles that change only through explicit calls, not through sensors. The
 * rotate methods add to one angle and setRotation replaces all three. Every change is logged, and
 * setActive only logs.
 */
package org.raltabex.app.compass;

import org.raltabex.picker.Logger;

public class ManualOrientation implements OrientationSource {

    private final Logger log = Logger.forObject(this);
    private float azimuth = 0F;
    private float pitch = 0F;
    private float roll = 0F;

    /**
     * Angles are not wrapped, so repeated calls can push them past 360 in either direction.
     */
    public void rotateAzimuth(float degree) {
        azimuth += degree;
        log.logDebug("x-rotated by " + degree);
    }

    public void rotatePitch(float degree) {
        pitch += degree;
        log.logDebug("y-rotated by " + degree);
    }

    public void rotateRoll(float degree) {
        roll += degree;
        log.logDebug("z-rotated by " + degree);
    }

    public void setRotation(float azimuth, float pitch, float roll) {
        this.azimuth = azimuth;
        this.pitch = pitch;
        this.roll = roll;
        log.logDebug("set rotation to " + azimuth + " " + pitch + " " + roll);
    }

    @Override
    public float getAzimuth() { return azimuth; }

    @Override
    public float getPitch() { return pitch; }

    @Override
    public float getRoll() { return roll; }

    /**
     * Returning true lets QiblaTracker's constructor accept this source.
     */
    @Override
    public boolean i() { return true; }

    @Override
    public void setActive(boolean on) {
        log.logDebug("sensors activated: " + on);
    }
}
