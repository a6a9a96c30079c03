package org.raltabex.app.compass;

/**
 * Delegates every call to one AndroidOrientationSensor. i() reports that sensor's isSupported,
 * which always returns true.
 */
public class SensorOrientationSource implements OrientationSource {

	private AndroidOrientationSensor sensor;

	/** Uses the Android orientation sensor */
	public SensorOrientationSource()  {
		sensor = new AndroidOrientationSensor();
	}

    @Override
    public float getAzimuth() { return sensor.getAzimuth(); }

    @Override
    public float getPitch() { return sensor.getPitch(); }

    @Override
    public float getRoll() { return sensor.getRoll(); }

    @Override
    public void setActive(boolean on) { sensor.setActive(on); }

    /**
	 * Does current platform support this library
	 * @return the sensor's support
	 */
    @Override
	public boolean i() { return sensor.isSupported(); }
}
