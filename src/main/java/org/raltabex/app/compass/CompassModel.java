package org.raltabex.app.compass;

/**
 * An indicator representing the direction of Kibla
 * @see ArrowCompassModel
 */
public abstract class CompassModel
        extends com.codename1.z.n {
    /**
     * Sets an offset angle for finding direction to Kibla from device heading
     */
    public abstract void setOffset(double offset);

    /**
     * Sets a heading
     * @param heading heading in degrees
     */
    public abstract void setHeading(double heading);

    /**
     * Hides/Shows arrows indicating the direction to Kibla
     * based on {@link #setOffset(double) offset} and {@link #setHeading(double) heading}
     */
    public abstract void setArrowsVisible(boolean visibility);

    /**
     * @return <code>true</code> if device is oriented to Kibla
     */
    public abstract boolean isAligned();

    /**
     * Gets the offset set by {@link #setOffset(double)}
     */
    public abstract Double getOffset();

    /**
     * Returns the heading set by {@link #setHeading(double)}
     */
    public abstract double getHeading();
}
