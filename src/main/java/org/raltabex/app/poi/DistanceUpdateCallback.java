/*
 * Reacts to events on a Poi's distance text. It reads the text as a number and a unit, stores the
 * distance in meters on the Poi and writes the text back in reformatted form. A per-Poi Boolean
 * holder makes it skip events raised during its own write.
 */
package org.raltabex.app.poi;

import com.codename1.v.l;
import com.codename1.v.n;

import java.util.List;

import org.raltabex.picker.FileUtil;
import org.raltabex.picker.Holder;

final class DistanceUpdateCallback implements n {

    private final Poi poi;
    private final Holder holder;

    private DistanceUpdateCallback(Poi poi, Holder holder) {
        this.poi = poi;
        this.holder = holder;
    }

    public static n create(Poi poi, Holder holder) {
        return new DistanceUpdateCallback(poi,holder);
    }

    @Override
    public void a(l event) {
        // the holder is set while this callback rewrites the text itself
        final boolean active = (Boolean) holder.value;
        // While the flag is true the event is ignored, so the callback's own rewrite below is not
        // processed a second time.
        if (!active) {
            List<String> distanceParts = com.codename1.aa.n.b(poi.distanceText.P_(), " ");
            // Text that does not give exactly two parts, such as a number with no unit, is left
            // untouched, and distanceMeters keeps its old value.
            if (distanceParts.size() == 2) {
                final String distanceRaw = distanceParts.get(0);
                final String unit = distanceParts.get(1);
                // Integer.MIN_VALUE marks that no known unit matched. Only "m" (1) and "km" (1000)
                // are accepted, and any other unit throws.
                int multiplier = Integer.MIN_VALUE;
                if ("m".equals(unit)) {
                    multiplier = 1;
                }
                if ("km".equals(unit)) {
                    multiplier = 1000;
                }
                if (multiplier == Integer.MIN_VALUE) {
                    throw new IllegalStateException("unexpected unit!: " + unit);
                }
                else {
                    final double distance = (multiplier) * FileUtil.parseDecimalNumber(distanceRaw);
                    // If the number part yields 2.5 with unit "km", this stores 2500; the int cast
                    // drops any fraction of a meter.
                    poi.distanceMeters = (int) distance;
                    String distanceFormatted = formatDistance(FileUtil.parseDecimalNumber(distanceRaw));
                    holder.value = Boolean.valueOf(true);
                    poi.distanceText.a(distanceFormatted + " " + unit);
                    // The flag is cleared after the write so that later events are handled again.
                    holder.value = Boolean.valueOf(false);
                }
            }
        }
    }

    private static String formatDistance(double distanceValue) {
        return com.codename1.n.d.b().a(distanceValue);
    }
}
