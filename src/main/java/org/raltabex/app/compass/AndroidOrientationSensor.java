/*
 * Wraps the Android sensor service as a listener that keeps the latest orientation readings in
 * degrees. getAzimuth returns the event's second value, getPitch its third and getRoll its first
 * plus an offset. setActive must run before anything else: it fetches the sensor manager and the
 * landscape offset once, then registers or unregisters this listener. onSensorChanged fills the
 * shared angles array and the getters read from it.
 */
package org.raltabex.app.compass;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.codename1.impl.android.AndroidNativeUtil;

import org.raltabex.picker.Logger;

public class AndroidOrientationSensor implements SensorEventListener {
	private SensorManager sensorManager;
	private final Logger log = Logger.forObject(this);
    private final float[] angles = new float[3];
    private final float[] rotationMatrix = new float[4 * 4];
    private final float[] radians = new float[3];
    /**
     * Degrees added to roll: set to -90 by the first setActive call when the natural orientation
     * is landscape, otherwise it stays 0.
     */
    private float offset = 0f;

	public float getAzimuth() {
		return angles[0];
	}

	public float getPitch() {
        return angles[1];
    }

    public float getRoll() {
        // Example: a stored value of 30 reads as -60 on a device whose natural orientation is
        // landscape, and as 30 otherwise.
        return angles[2] + offset;
    }

    public void setActive(boolean on) {
		// Set-up runs on the first call only, so the natural orientation is measured then and not
		// checked again on later calls.
		if (null == sensorManager) {
			sensorManager = (SensorManager) AndroidNativeUtil.getActivity().getSystemService(Context.SENSOR_SERVICE);
			final int orientation = getNaturalOrientation();
            if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
                offset = -90f;
            }
		}

		// The same default sensor is looked up on each call, so unregistering targets the sensor
		// this listener was registered with.
		Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

		if (on) {
			sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
		} else {
			sensorManager.unregisterListener(this, orientationSensor);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@SuppressWarnings("deprecation")
    @Override
	public void onSensorChanged(SensorEvent event) {
        // Rotation-vector events go through a rotation matrix to radians and are stored in
        // degrees, filling the three slots in the same order as the branch below.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            SensorManager.getOrientation(rotationMatrix, radians);
            // getOrientation gives azimuth, pitch and roll, remapped as the orientation values below.
            angles[0] = (float) Math.toDegrees(radians[1]);
            angles[1] = (float) Math.toDegrees(radians[2]);
            angles[2] = (float) Math.toDegrees(radians[0]);
        } else if (event.sensor.getType() == Sensor.TYPE_ORIENTATION && null != event.values) {
            // If values has fewer than three entries, the exception is swallowed: slots already
            // written in this call keep their new values and the rest keep their previous
            // readings.
            try {
                angles[0] = event.values[1];
                angles[1] = event.values[2];
                angles[2] = event.values[0];
            } catch (IndexOutOfBoundsException ex) {
            }
        }
    }


	/**
	 * @return the 'natural' device orientation: {@link Configuration#ORIENTATION_LANDSCAPE}
	 * or {@link Configuration#ORIENTATION_PORTRAIT}
	 */
	public int getNaturalOrientation() {
		//Do windows swap the dimensions for 90 and 270 rotation?
		Activity activity = AndroidNativeUtil.getActivity();
		final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		final Configuration config = activity.getResources().getConfiguration();
		final int rotation = windowManager.getDefaultDisplay().getRotation();

		// The result is landscape when the configuration disagrees with the rotation. For example,
		// ROTATION_90 with a portrait configuration means the unrotated device is landscape, while
		// ROTATION_0 with portrait gives portrait.
		return (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) &&
				config.orientation == Configuration.ORIENTATION_LANDSCAPE) ||
				((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) &&
						config.orientation == Configuration.ORIENTATION_PORTRAIT))
				? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * Does current platform support this library
	 * @return <code>true</code>
	 */
	public boolean isSupported() { return true; }
}
