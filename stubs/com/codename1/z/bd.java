/*
 * Stand-in for the framework's URLImage (obfuscated com.codename1.z.bd): an image of the
 * placeholder's size whose bytes are fetched from a URL in the background and kept in Storage
 * under its name; a failed fetch goes to the error handler.
 */
package com.codename1.z;

import com.codename1.m.x;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class bd extends u {
    /** The handler told of images that failed to load. */
    public interface c_2 {
        void a(bd image, Exception error);
    }

    private static c_2 errorHandler;

    private final String name;
    private final String url;
    private volatile byte[] fetched;

    private bd(String name, String url, aa placeholder) {
        super(placeholder.r(), placeholder.s(), placeholder.getData());
        this.name = name;
        this.url = url;
    }

    /** createToStorage: answers at once with the placeholder size and fetches in the background. */
    public static bd a(String name, String url, aa placeholder, int scaleRule) {
        bd image = new bd(name, url, placeholder);
        image.fetch();
        return image;
    }

    /** setExceptionHandler */
    public static void a(c_2 handler) {
        errorHandler = handler;
    }

    /** getImageName */
    public String c() {
        return name;
    }

    @Override
    public byte[] getData() {
        return fetched != null ? fetched : super.getData();
    }

    private void fetch() {
        Thread worker = new Thread(s.c().backgroundTask(this::load), "URLImage");
        worker.setDaemon(true);
        worker.start();
    }

    private void load() {
        try (InputStream in = x.a().c(name)) {
            fetched = com.codename1.m.y.b(in);
            return;
        } catch (IOException notStored) {
            // not in Storage yet
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("response code: " + connection.getResponseCode());
            }
            byte[] bytes = com.codename1.m.y.b(connection.getInputStream());
            aa.b(new ByteArrayInputStream(bytes));
            try (OutputStream out = x.a().b(name)) {
                out.write(bytes);
            }
            fetched = bytes;
        } catch (IOException | RuntimeException e) {
            if (errorHandler != null) {
                s.c().a(() -> errorHandler.a(this, e instanceof Exception ? (Exception) e : new IOException(e)));
            }
        }
    }
}
