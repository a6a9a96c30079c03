/*
 * Stand-in for the maps library's MapContainer (obfuscated com.codename1.l.f): keeps the camera,
 * the zoom and the markers; a marker tapped (by the launcher or a test) fires its listener.
 */
package com.codename1.l;

import com.codename1.z.b.a_2;
import com.codename1.z.p;
import com.codename1.z.u;

import java.util.ArrayList;
import java.util.List;

public class f extends p {
    /** A marker: position, icon, anchor, text, snippet and click listener. */
    public static class d {
        private final com.codename1.o.c_2 position;
        private final u icon;
        private String text;
        private String snippet;
        private com.codename1.z.b.b_2 listener;

        public d(com.codename1.o.c_2 position, u icon) {
            this.position = position;
            this.icon = icon;
        }

        /** setAnchor to the default */
        public d g() {
            return this;
        }

        /** setAnchor */
        public d a(float u, float v) {
            return this;
        }

        /** setText */
        public d a(String text) {
            this.text = text;
            return this;
        }

        /** setSnippet */
        public d b(String snippet) {
            this.snippet = snippet;
            return this;
        }

        /** setOnClick */
        public d a(com.codename1.z.b.b_2 listener) {
            this.listener = listener;
            return this;
        }

        public String getText() {
            return text;
        }

        public com.codename1.o.c_2 getPosition() {
            return position;
        }
    }


    /** The device's own position style: an icon, a fill colour and a radius. */
    public static class b_2 {
        private final u icon;
        private final Integer color;
        private final Integer radius;

        public b_2(u icon, Integer color, Integer radius) {
            this.icon = icon;
            this.color = color;
            this.radius = radius;
        }
    }

    /** isNativeMaps */
    public final boolean a = true;

    private final List<d> markers = new ArrayList<>();
    private com.codename1.o.c_2 camera;
    private int zoom = 10;
    private boolean showMyLocation;
    private boolean rotateGesture;
    private b_2 myLocationStyle;

    public f(String apiKey, boolean useNative) {
    }

    /** setShowMyLocation */
    public void a(boolean value) {
        showMyLocation = value;
    }

    /** setRotateGestureEnabled */
    public void c(boolean value) {
        rotateGesture = value;
    }

    /** setMyLocationStyle */
    public void a(b_2 style) {
        myLocationStyle = style;
    }

    /** zoom to a position */
    public void a(com.codename1.o.c_2 position, int zoom) {
        this.camera = position;
        this.zoom = zoom;
    }

    /** getZoom */
    public int q() {
        return zoom;
    }

    /** addMarker */
    public d a(d marker) {
        markers.add(marker);
        return marker;
    }

    public List<d> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a marker fires its listener. */
    public void tapMarker(d marker) {
        if (marker.listener != null) {
            marker.listener.a(new a_2(marker));
        }
    }

    /** For the launcher: the camera, the zoom and the markers' texts. */
    @Override
    public String describeText() {
        StringBuilder text = new StringBuilder(camera == null ? "no camera" : camera.b() + "," + camera.a());
        text.append(" zoom ").append(zoom).append(", ").append(markers.size()).append(" markers");
        for (d marker : markers) {
            text.append("; ").append(marker.getText());
        }
        return text.toString();
    }
}
