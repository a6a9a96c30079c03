/*
 * Singleton listener that ignores its event; ExceptionReporter attaches it to the abort entry, so
 * choosing abort triggers no work.
 */
package org.raltabex.app;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

final class NoOpActionListener implements b_2 {

    private static final NoOpActionListener instance = new NoOpActionListener();

    private NoOpActionListener() {
        // suppress creation
    }

    public static b_2 getInstance() {
        return instance;
    }

    @Override
    public void a(a_2 ev) {
        // do nothing
    }
}
