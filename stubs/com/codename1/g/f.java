/*
 * Stand-in for the framework's MediaPlayer component (obfuscated com.codename1.g.f): prints the
 * media it was asked to play and reports the end at once.
 */
package com.codename1.g;

import com.codename1.z.p;
import com.codename1.z.s;

public class f extends p {
    private boolean autoplay;
    private String dataSource;

    /** setAutoplay */
    public void a(boolean value) {
        autoplay = value;
    }

    /** setDataSource with an on-completion task */
    public void a(String path, Runnable onCompletion) throws java.io.IOException {
        System.out.println("media: " + path);
        dataSource = path;
        if (onCompletion != null) {
            s.c().a(onCompletion);
        }
    }

    @Override
    public String describeText() {
        return dataSource;
    }
}
