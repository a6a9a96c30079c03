/* Stand-in for the framework's Form (obfuscated com.codename1.z.x): a top-level container. */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class x extends p {
    private final List<b_2> orientationListeners = new CopyOnWriteArrayList<>();

    /** addOrientationListener */
    public void k(b_2 listener) {
        orientationListeners.add(listener);
    }

    /** removeOrientationListener */
    public void l(b_2 listener) {
        orientationListeners.remove(listener);
    }
}
