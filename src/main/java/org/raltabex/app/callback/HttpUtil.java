/*
 * Static helpers for network and storage I/O: JSON parsing, reading and writing files and
 * resources, image download, size and modification checks, fetching to a file or storage, zip
 * extraction and stream copying. Each request helper builds a g subclass that overrides only the
 * hooks it needs and copies caller headers through one of the header adapters. It then attaches an
 * adapter for failure events and submits the request with t.e().b, or with t.e().a when fetch runs
 * in the foreground. Results reach callers through the given callbacks and listeners. Byte
 * progress for fetch comes from copyStream feeding running totals to its callback.
 */
package org.raltabex.app.callback;

import com.codename1.m.g;
import com.codename1.m.l;
import com.codename1.m.m;
import com.codename1.m.o;
import com.codename1.m.q;
import com.codename1.m.t;
import com.codename1.m.x;
import com.codename1.m.y;
import com.codename1.z.aa;
import com.codename1.z.h_2;
import com.codename1.z.s;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.raltabex.picker.CollectionUtils;
import org.raltabex.picker.FormatUtil;
import org.raltabex.picker.NetworkHelper;
import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Callback;

public final class HttpUtil
{
    /**
     * A single parser instance is shared by every parseJson call.
     */
    private final static o parser = new o();

    /**
     * Encodes with UTF-8, the charset parseJson also reads with, so text beyond ASCII survives the
     * round trip.
     */
    public static ByteArrayInputStream toUtf8Stream(String text) throws UnsupportedEncodingException
    {
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }

    public static Map<String, Object> parseJson(String json) throws IOException
    {
        return parser.a(new InputStreamReader(toUtf8Stream(json), "UTF-8"));
    }

    public static String readString(byte[] bytes) throws IOException
    {
        return y.a(new ByteArrayInputStream(bytes));
    }

    /**
     * Load Json object inplace.
     *
     * @param obj  json object to parse
     * @param json json string
     *
     * @return true if loaded.
     */
    public static boolean loadInto(com.codename1.v.m obj, String json)
    {
        // The parsed map goes to obj.a().a. A parse IOException is passed to q.a and reported as
        // false, while other exceptions propagate.
        try {
            obj.a().a(parseJson(json));
            return true;
        } catch (IOException ex) {
            q.a(ex);
        }
        return false;
    }

    public static boolean writeFile(String fileName, String content)
    {
        // Try-with-resources closes the writer before the stream. An IOException from opening,
        // writing or closing prints a trace and returns false.
        try (OutputStream os = l.a().g(fileName);
             OutputStreamWriter oiw = new OutputStreamWriter(os, "UTF-8")) {
            oiw.write(content);
        } catch (IOException err) {
            err.printStackTrace();
            return false;
        }
        return true;
    }

    public static String readResource(Class<?> clazz, String name)
    {
        try (InputStream stream = s.c().a(clazz, name)) {
            return y.a(stream);
        } catch (IOException error) {
            error.printStackTrace();
        }
        // Reached only after an IOException, so callers get either the resource text or an
        // IllegalStateException naming the resource.
        throw new IllegalStateException("couldn't load resource: " + name);
    }

    public static void downloadImage(String url, boolean isGif, Map<String, String> headers,
                                     Callback<aa> callback)
    {
        // Errors reach the overridden a(Exception), which prints the url to standard error and
        // gives the callback null; a message of exactly Unreachable gets its own wording.
        final g request = new g(url, false)
        {
            @Override
            protected void a(Exception err)
            {
                if ("Unreachable".equals(err.getMessage())) {
                    System.err.println("image url (" + url + ") is unreachable!");
                } else {
                    System.err.println("Error on url (" + url + "): " + err);
                }
                callback.accept(null);
            }
        };
        request.a(g.a_2.SMART);
        request.e(false);
        request.d(true);
        if (headers != null) {
            // A null map adds no headers.
            CollectionUtils.forEachEntry(headers, CacheHeaderAdapter.create(request));
        }
        // Completion goes to ResponseCallbackAdapter, which hands the callback null on an event
        // exception and otherwise decodes through a ResponseTask.
        request.a(ResponseCallbackAdapter.create(callback, isGif));
        // Submitted with t.e().b, the same call fetch uses when background is true.
        t.e().b(request);
    }

    public static void requestSize(String url, Map<String, String> headers,
                                     final BiCallback<Integer, Exception> callback)
    {
        g request = new g(url, false)
        {

            @Override
            protected void a(InputStream is) throws IOException
            {
                // Reports the content length (-1 when unknown), which the caller shows as the
                // download's size; failures arrive through ResultAdapter with a null instead.
                int contentLength = G();
                callback.accept(contentLength, null);
                // The body stream is never read here; r() is called right after the size reaches
                // the callback.
                r();
            }
        };
        if (headers != null) {
            CollectionUtils.forEachEntry(headers, RequestHeaderAdapter.create(request));
        }
        request.e(false);
        request.f(false);
        request.d(true);
        // On an error event the callback gets a null size and the event's exception.
        request.d(ResultAdapter.create(callback));
        t.e().b(request);
    }

    /**
     * Overload that sends no If-Modified-Since header.
     */
    public static void fetch(String url, String file, boolean background, boolean storeAsFile,
                             final ResultListener listener, Map<String, String> headers)
    {
        fetch(url, file, background, storeAsFile, listener, null, headers);
    }

    public static void fetch(String url, String file, boolean background, boolean storeAsFile,
                             final ResultListener listener, final Long modifiedSinceDate, Map<String, String> headers)
    {
        g request = new g(url, false)
        {
            @Override
            protected void a(InputStream is) throws IOException
            {
                // G() serves both as the file size given to onResponse, with k() as the response
                // code, and as the total that progress is measured against.
                int totalBytes = G();
                if (listener != null) {
                    listener.onResponse(k(), totalBytes);
                }

                m listener1 = null;
                if (listener != null) {
                    // reports the share of bytes read so far
                    listener1 = CallbackAdapter.of(listener, totalBytes);
                }

                // R() and S() return the targets set by n or m below. When both are set, the file
                // target wins because of the else-if.
                String destinationFile = R();
                String storageFile = S();
                // Nothing is copied when A() is already true as the body arrives.
                if (!A()) {
                    if (destinationFile != null) {
                        OutputStream out = l.a().g(destinationFile);
                        if (listener1 != null) {
                            // This overload goes through copyStreamClosing, so both streams are
                            // passed to y.a when the copy ends.
                            copyStream(is, out, listener1);
                        } else {
                            y.a(is, out);
                        }
                        // A() is checked again after copying. When it is true, the written file is
                        // passed to l.a().c, just as the storage entry is passed to x.a().a below.
                        if (A()) {
                            l.a().c(destinationFile);
                        }
                    } else if (storageFile != null) {
                        OutputStream out = x.a()
                                .b(storageFile);
                        // listener1 is null when fetch got no listener; copyStream then copies
                        // without progress calls.
                        copyStream(is, out, listener1);
                        if (A()) {
                            x.a().a(storageFile);
                        }
                    }
                }
            }
        };
        if (modifiedSinceDate != null) {
            request.b("If-Modified-Since", FormatUtil.formatHttpDate(modifiedSinceDate));
        }
        if (headers != null) {
            CollectionUtils.forEachEntry(headers, HeaderAdapter.create(request));
        }
        request.e(false);
        request.f(false);
        request.d(true);
        // Failures go to listener.onError, or to q.a when listener is null.
        request.d(ErrorAdapter.create(listener));

        // storeAsFile selects n(file), otherwise m(file); the a(InputStream) override reads the
        // choice back through R() and S().
        if (storeAsFile) {
            request.n(file);
        } else {
            request.m(file);
        }

        if (background) {
            t.e().b(request);
        } else {
            t.e().a(request);
        }
    }

    public static void checkModified(String url, long lastModified,
                                     final BiCallback<Boolean, Exception> callback)
    {
        // The callback gets true from a(InputStream) on a success code, false from i(), and null
        // plus an exception from a(int, String) or, on an error event, from ResourceResultAdapter.
        // A non-success code reaching a(InputStream) produces no call there.
        g request = new g(url, false)
        {
            @Override
            protected void a(InputStream is) throws IOException
            {
                if (NetworkHelper.isSuccessCode(k())) {
                    callback.accept(true, null);
                }
                r();
            }

            @Override
            protected void a(int responseCode, String message)
            {

                callback.accept(null, new RuntimeException("response code: " + responseCode));
            }

            @Override
            protected void i() throws IOException
            {
                callback.accept(false, null);
            }
        };
        // MANUAL here, where downloadImage uses SMART.
        request.a(g.a_2.MANUAL);
        request.b("If-Modified-Since", FormatUtil.formatHttpDate(lastModified));
        request.e(false);
        request.f(false);
        request.d(true);
        request.d(ResourceResultAdapter.create(callback));
        t.e().b(request);
    }

    /**
     * Load an image from storage.
     *
     * @param path image path
     *
     * @return the loaded image, or null if it could not be read
     */
    public static aa loadImage(String path)
    {
        return loadImageFromStorage(path, null);
    }

    public static aa loadImageFromStorage(String path, Integer maxWidth)
    {
        aa image = null;
        try (InputStream is = x.a().c(path)) {
            // With maxWidth, the stream goes to com.codename1.k.a_2.b with that width, otherwise
            // to aa.b. An IOException is printed and the method returns null.
            image = maxWidth != null ? com.codename1.k.a_2.b(is, maxWidth) : aa.b(is);
        } catch (IOException err) {
            System.err.println("createImageFromStorage: " + err);
        }
        return image;
    }

    /**
     * Extracts each entry below destinationDir. Names go through resolveEntryName, and entries
     * whose path climbs above the directory are skipped. An IOException ends extraction and is
     * passed to q.a. The method returns null whether or not it succeeds.
     */
    public static String extractZip(InputStream zipStream, String destinationDir)
    {
        try {
            ZipInputStream zipReader = new ZipInputStream(zipStream);
            byte[] buffer = new byte[2048];
            ZipEntry entry = null;

            if (!destinationDir.endsWith("/")) {
                destinationDir += "/";
            }

            while ((entry = zipReader.getNextEntry()) != null) {
                String entryName = resolveEntryName(entry.getName());
                if (entryName == null) {
                    System.err.println("skipping zip entry outside destination: " + entry.getName());
                    continue;
                }
                String destinationFileName = destinationDir + "/" + entryName;
                // The raw name is tested because resolveEntryName drops the trailing slash that
                // marks a folder.
                if (entry.getName().endsWith("/")) {
                    // A folder entry is made as a folder, not opened as a file.
                    h_2.h(destinationFileName);
                    continue;
                }

                OutputStream os = null;
                try {
                    // The entry's folder is made before its output is opened.
                    h_2.h(destinationFileName.substring(0, destinationFileName.lastIndexOf('/')));
                    os = h_2.l(destinationFileName);
                    int count;
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry, in reads of up to 2048 bytes.
                    while ((count = zipReader.read(buffer)) > 0) {
                        os.write(buffer, 0, count);
                    }
                } finally {
                    // Closing in finally means a failed copy still closes this entry's output
                    // before the error leaves the loop.
                    if (os != null) {
                        os.close();
                    }
                }
            }
        } catch (IOException io) {
            q.a(io);
        }
        return null;
    }

    /**
     * Splits on / or \, drops empty and . segments, and lets .. remove the previous segment; a ..
     * with nothing to remove returns null. For example, a/./b/../c gives a/c, /etc/x gives etc/x,
     * and a/../../x gives null.
     */
    private static String resolveEntryName(String name)
    {
        List<String> segments = new ArrayList<>();
        int start = 0;
        // Running i up to the length lets the last segment, which has no separator after it, be
        // handled.
        for (int i = 0; i <= name.length(); i++) {
            if (i == name.length() || name.charAt(i) == '/' || name.charAt(i) == '\\') {
                String segment = name.substring(start, i);
                start = i + 1;
                if (segment.length() == 0 || segment.equals(".")) {
                    continue;
                }
                if (segment.equals("..")) {
                    if (segments.isEmpty()) {
                        return null;
                    }
                    segments.remove(segments.size() - 1);
                } else {
                    segments.add(segment);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            if (i > 0) {
                sb.append('/');
            }
            sb.append(segments.get(i));
        }
        return sb.toString();
    }

    /**
     * Goes through copyStreamClosing with an 8192-byte buffer, so both streams are passed to y.a
     * afterwards.
     */
    public static void copyStream(InputStream source, OutputStream target,
                                  m callback) throws IOException
    {
        copyStreamClosing(source, target, 8192, callback);
    }

    /**
     * Copies until read returns -1, giving callback.a the source and the running byte total after
     * each write; reads of 8192 and then 100 bytes report 8192 and then 8292. The callback may be
     * null.
     */
    public static void copyStream(InputStream source, OutputStream target,
                                  int buffSize,
                                  m callback) throws IOException
    {
        byte[] b = new byte[buffSize];
        int read = source.read(b);
        int loc = 0;
        while (read > -1) {
            target.write(b, 0, read);
            if (callback != null) {
                loc += read;
                callback.a(source, loc);
            }
            read = source.read(b);
        }
    }

    /**
     * target and then source go to y.a in the finally block, whether or not the copy throws.
     */
    public static void copyStreamClosing(InputStream source, OutputStream target,
                                         int buffSize, m callback)
            throws IOException
    {
        try {
            copyStream(source, target, buffSize, callback);
        } finally {
            y.a(target);
            y.a((Object) source);
        }
    }
}
