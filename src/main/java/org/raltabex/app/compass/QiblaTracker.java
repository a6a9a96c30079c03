package org.raltabex.app.compass;

import com.codename1.location.Location;
import com.codename1.location.LocationListener;
import com.codename1.location.LocationManager;
import com.codename1.location.LocationRequest;
import com.codename1.z.h_2;

import java.io.IOException;

import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.Logger;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;
import org.raltabex.widget.Vector2;

/**
 * Tracks the direction to Kibla from the device's {@link OrientationSource orientation}
 * and its location, received as a {@link LocationListener}, and updates a {@link CompassModel}.
 * Location updates are enabled by {@link #setActive(boolean)}.
 */
public class QiblaTracker
        implements LocationListener {

    protected final CompassModel model;
    protected final OrientationSource sensors;
    protected BiCallback<Boolean, Integer> aimedListener;
    Callback<String> messageListener;
    private final Logger log = Logger.forObject(this);
    private final LocationRequest locationRequest = new LocationRequest(LocationRequest.c, 1000);
    private com.codename1.z.k.g updateTimer;         // simple sensor poll timer
    boolean wasAimed;
    boolean listening;
    private boolean started;
    private Location currentLocation;                // null until the first location update
    float azimuth;                                   // latest sensor readings
    float pitch;
    float roll;

    private final Vector2 devicePoint = new Vector2();
    private final Vector2 kaabaPoint = new Vector2(39.826206, 21.422487);
    private final Vector2 northPoint = new Vector2(0, 90);
    // reusable direction vectors to north and Kibla
    private final Vector2 northVector = new Vector2();
    private final Vector2 qiblaVector = new Vector2();


    /**
     * Throws IllegalStateException when sensors is null or its i() returns false, so an unusable
     * source fails here rather than on the first tick.
     */
    public QiblaTracker(CompassModel model, OrientationSource sensors) {
        this.model = model;
        this.sensors = sensors;
        if (sensors == null || !sensors.i()) {
            throw new IllegalStateException("Controller not supported for current platform!");
        }
    }

    /**
     * This default constructor uses the native orientation source
     */
    public QiblaTracker(CompassModel model) {
        this(model, com.codename1.y.c_2.a(OrientationSource.class));
    }

    /**
     * Starts polling the sensors every 100 ms and refreshing the model
     */
    public void start() {

        // The started flag is never reset, so repeated calls never create a second timer.
        if (!started) {
            updateTimer = com.codename1.z.k.g.a(100, true, () -> {
                // The timer keeps firing while inactive. Ticks do nothing until setActive(true)
                // sets listening.
                if (!listening) return;

                onUpdate(); // if extended

                azimuth = sensors.getAzimuth();
                pitch = sensors.getPitch();
                roll = sensors.getRoll();

                // Alignment is read after updateNeedle, so it and the aimed event reflect this
                // tick's offset and heading.
                updateNeedle();
                boolean aligned = model.isAligned();
                if (!wasAimed && aligned) {
                    onAimed(); // on transition to aligned
                }

                if (aimedListener != null) aimedListener.accept(aligned, getQiblaAngle());

                if (messageListener != null) {
                    messageListener.accept("rot: " + FormatUtil.formatFloats(new float[]{azimuth, pitch, roll})
                            + "\nqibla°: " + FormatUtil.formatNumber(model.getOffset(), 1));
                }

                // Stored after the listeners run, so onAimed fires once per change from not
                // aligned to aligned.
                wasAimed = aligned;
                model.o_(); // refresh the model
            });
            // Arrows stay hidden until updateNeedle has a location and sets an offset.
            model.setArrowsVisible(false);
            started = true;
        }
    }

    /**
     * Updates the Kibla offset from the current location, if known,
     * and the model's heading from the roll
     */
    final void updateNeedle() {
        // Without a location the offset keeps its last value (null at first), and only the heading
        // follows roll.
        if (currentLocation != null) {
            // get directions as vectors over north point, where x = lng and y = lat
            devicePoint.set(currentLocation.b(), currentLocation.a());
            northVector.set(northPoint).subtract(devicePoint);
            qiblaVector.set(kaabaPoint).subtract(devicePoint);

            // fixed correction of 15 degrees
            double angleBetween = -Vector2.angleBetween(northVector, qiblaVector) - 15;
            model.setOffset(angleBetween);
            model.setArrowsVisible(true);
        }

        // Heading is the negated roll, e.g. roll 30 gives -30, which ArrowCompassModel stores as
        // 330.
        model.setHeading(-roll);
    }

    /**
     * The heading is truncated and mirrored: 90.7 gives 270, while 0 stays 0 rather than 360. A
     * heading in [0, 360) gives a result in [0, 360).
     */
    final int getQiblaAngle() {

        // heading converted to clockwise degrees
        int heading = (int) model.getHeading();
        return (heading == 0 ? 0 : 360 - heading);
    }

    /**
     * Provides a hook for child-classes to define specific actions while updating
     * each frame. Gets called at the start of every update, before the sensors are read
     * and before raising the {@link #setAimedListener(BiCallback)} event.
     */
    protected void onUpdate() {}

    /**
     * Receives and stores the latest location.
     */
    @Override
    public void locationUpdated(Location location) {
        // Overwrites any earlier location. The next tick's updateNeedle uses it.
        currentLocation = location;
        log.logDebug("updated location: " + describeLocation(location));
    }

    /**
     * Provider state changes are not handled; they are reported as errors.
     */
    @Override
    public void providerStateChanged(int newStatus) {
        // Status changes are only logged. The listener stays registered.
        log.logThrowable(new IllegalStateException("PROVIDER STATE CHANGED NOT HANDLED?!" +
                " newState: " + newStatus));
    }

    final void onAimed() {
        log.logDebug("kibla got recently aimed!");
        h_2.a(100);
    }

    public void setAimedListener(BiCallback<Boolean, Integer> aimedListener) {
        this.aimedListener = aimedListener;
    }

    public void setMessageListener(Callback<String> messageListener) {
        this.messageListener = messageListener;
    }

    public void setActive(boolean active)  {
        listening = active;

        // Activation registers this tracker and seeds the current location at once, so the offset
        // need not wait for the first update. An IOException leaves the stored location as it was.
        LocationManager manager = LocationManager.getLocationManager();
        if (active) {
            manager.setLocationListener(this, locationRequest);
            try {
                Location location = manager.getCurrentLocation();
                if (location != null) {
                    locationUpdated(location);
                }
            } catch (IOException e) {
                // no location available yet
            }
        } else {
            // Deactivating keeps the last location, so it is used again after reactivation.
            manager.setLocationListener(null);
        }

        // Sensors are switched together with location updates.
        sensors.setActive(active);
    }

    private String describeLocation(Location loc) {
        // Returns null for a null location.
        return loc == null ? null : "(lat:" + loc.a() + ", lng:" + loc.b() + ")";
    }

    public Location getLocation() {
        return currentLocation;
    }
}
