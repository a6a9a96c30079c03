/*
 * Stand-in for the framework's ConnectionRequest (obfuscated com.codename1.m.g), handed to
 * java.net.HttpURLConnection. The body is read on the network thread through the hooks; the
 * response and error listeners run on the EDT.
 */
package com.codename1.m;

import com.codename1.z.b.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Imitates the framework's connection request by running it directly over HttpURLConnection, with
 * fixed connect and read timeouts. The network queue calls perform, which sends the arguments as a
 * GET query or as a POST form body. It then routes the status code to cacheUnmodified, the
 * error-code hook or readResponse, and posts response or error events to the EDT.
 */
public class g {
    /** CachingMode */
    public enum a_2 { OFF, MANUAL, SMART, AUTO }

    private String url;
    private boolean post;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> arguments = new LinkedHashMap<>();
    private final List<b_2> responseListeners = new ArrayList<>();
    private final List<b_2> errorListeners = new ArrayList<>();
    private a_2 cacheMode = a_2.OFF;
    private boolean readResponseForErrors;
    /**
     * Stored but never read in this stub; in the framework a request without this flag is dropped
     * when an equal one is already queued.
     */
    private boolean duplicateSupported;
    private boolean failSilently;
    private String destinationFile;
    private String destinationStorage;
    private volatile boolean killed;
    private int responseCode;
    private int contentLength = -1;
    private byte[] responseData;

    public g() {
    }

    public g(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    /** setUrl */
    public void l(String url) {
        this.url = url;
    }

    /** setPost */
    public void b(boolean post) {
        this.post = post;
    }

    /** addArgument */
    public void e(String key, String value) {
        arguments.put(key, value);
    }

    /** setCacheMode */
    public void a(a_2 mode) {
        cacheMode = mode;
    }

    /** addRequestHeader */
    public void b(String key, String value) {
        headers.put(key, value);
    }

    /** setReadResponseForErrors */
    public void e(boolean value) {
        readResponseForErrors = value;
    }

    /** setDuplicateSupported */
    public void f(boolean value) {
        duplicateSupported = value;
    }

    /** setFailSilently */
    public void d(boolean value) {
        failSilently = value;
    }

    /** addResponseListener */
    public void a(b_2 listener) {
        responseListeners.add(listener);
    }

    /** addExceptionListener */
    public void d(b_2 listener) {
        errorListeners.add(listener);
    }

    /** setDestinationFile */
    public void n(String file) {
        destinationFile = file;
    }

    /** setDestinationStorage */
    public void m(String storageName) {
        destinationStorage = storageName;
    }

    public String R() {
        return destinationFile;
    }

    public String S() {
        return destinationStorage;
    }

    /** The content length, -1 when the server gives none. */
    public int G() {
        return contentLength;
    }

    /** The response code. */
    public int k() {
        return responseCode;
    }

    /** isKilled */
    public boolean A() {
        return killed;
    }

    /** kill */
    public void r() {
        killed = true;
    }

    /** readResponse: by default into the destination file or storage entry, else into memory. */
    protected void a(InputStream input) throws IOException {
        if (destinationFile != null) {
            y.a(input, l.a().g(destinationFile));
        } else if (destinationStorage != null) {
            y.a(input, x.a().b(destinationStorage));
        } else {
            responseData = y.b(input);
        }
    }

    /** handleException */
    protected void a(Exception err) {
        // With no error listener and failSilently off, this stub only prints the stack trace,
        // where the framework shows an error dialog.
        fire(errorListeners, new s(this, err, null));
        if (errorListeners.isEmpty() && !failSilently) {
            err.printStackTrace();
        }
    }

    /** handleErrorResponseCode */
    protected void a(int code, String message) {
        a(new IOException("response code: " + code + " " + message));
    }

    /** cacheUnmodified: the server answered 304 Not Modified. */
    protected void i() throws IOException {
    }

    private void fire(List<b_2> listeners, s event) {
        if (!listeners.isEmpty()) {
            com.codename1.z.s.c().a(() -> {
                for (b_2 listener : listeners) {
                    listener.a(event);
                }
            });
        }
    }

    private String encodedArguments() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> arg : arguments.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(arg.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(arg.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** Runs the request; called on the network thread. */
    void perform() {
        if (killed) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            String query = encodedArguments();
            String target = post || query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setRequestMethod(post ? "POST" : "GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            responseCode = connection.getResponseCode();
            contentLength = connection.getContentLength();
            // This stub keeps no cache and sends no conditional headers; the caching mode only
            // decides whether a 304 goes to cacheUnmodified rather than the error path.
            if (responseCode == 304 && cacheMode != a_2.OFF) {
                i();
            } else if (responseCode / 100 != 2) {
                a(responseCode, connection.getResponseMessage());
            } else {
                try (InputStream input = connection.getInputStream()) {
                    a(input);
                }
                if (!killed) {
                    fire(responseListeners, new s(this, null, responseData));
                }
            }
        } catch (IOException err) {
            a(err);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
