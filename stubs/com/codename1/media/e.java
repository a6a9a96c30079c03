/*
 * Stand-in for the framework's MediaManager (obfuscated com.codename1.media.e): a media that prints
 * when it plays and stops; it plays no sound and does not end by itself.
 */
package com.codename1.media;

import java.io.IOException;
import java.io.InputStream;

public class e {
    /** createMedia from a stream */
    public static d a(InputStream stream, String mimeType, Runnable onCompletion) throws IOException {
        final int size = stream.available();
        return new d() {
            @Override
            public void B() {
                System.out.println("media: play " + mimeType + " (" + size + " bytes)");
            }

            @Override
            public void K_() {
                System.out.println("media: stop");
            }
        };
    }
}
