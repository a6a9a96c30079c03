/*
 * Runs HttpUtil against a local HttpServer on a free port. Its /file context answers 304 when
 * If-Modified-Since equals a fixed timestamp formatted by FormatUtil.formatHttpDate, and otherwise
 * 200 with 20000 'x' bytes. app.home points at a per-test temporary folder, which holds the
 * download and the extracted zip. The tests cover JSON parsing and loading into an object, the
 * modified check both ways, a download with progress and response callbacks, and zip extraction
 * that drops an entry reaching outside its target.
 */
package org.raltabex.app.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.raltabex.picker.FormatUtil;

public class HttpUtilTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private HttpServer server;
    private final byte[] body = new byte[20000];
    private final long lastModified = 1_700_000_000_000L;

    @Before
    public void startServer() throws Exception {
        // app.home is set to the rule's folder, which JUnit deletes after each test.
        System.setProperty("app.home", home.getRoot().getAbsolutePath());
        Arrays.fill(body, (byte) 'x');
        // Port 0 lets the system choose a free port, read back in url(); a backlog of 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/file", exchange -> {
            String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
            // Only an exact string match with the formatted lastModified yields 304, so any other
            // date, even a later one, gets the full body.
            if (since != null && since.equals(FormatUtil.formatHttpDate(lastModified))) {
                // A length of -1 tells HttpServer that no body follows.
                exchange.sendResponseHeaders(304, -1);
            } else {
                // The fixed length is sent as Content-Length; the fetch test expects onResponse to
                // report this same 20000.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            // Closing the exchange completes the response so that the client call can finish.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/file";
    }

    /**
     * Target type for loadInto: two k fields keyed "name" and "lat", both passed to the o that a()
     * returns.
     */
    public static class City implements m {
        public final k<String, City> name = new k<>("name");
        public final k<Double, City> lat = new k<>("lat");
        private final o index = new o(this, "City", name, lat);

        @Override
        public o a() {
            return index;
        }
    }

    @Test
    public void jsonArraysComeBackUnderRootAndObjectsLoadInPlace() throws Exception {
        // A top-level array comes back wrapped in a map under the key root, and numbers arrive as
        // Double, hence 7.0.
        Map<String, Object> parsed = HttpUtil.parseJson("[{\"id\":7}]");
        assertEquals(7.0, ((Map<?, ?>) ((List<?>) parsed.get("root")).get(0)).get("id"));

        City city = new City();
        // The unknown key other is ignored, and loading still reports true.
        assertTrue(HttpUtil.loadInto(city, "{\"name\":\"Köln\",\"lat\":50.94,\"other\":1}"));
        assertEquals("Köln", city.name.P_());
        assertEquals(50.94, city.lat.P_(), 0);
        // Malformed JSON makes loadInto return false rather than throw.
        assertFalse(HttpUtil.loadInto(city, "{broken"));
    }

    @Test
    public void checkModifiedTellsChangedFromUnchanged() throws Exception {
        CompletableFuture<Boolean> unchanged = new CompletableFuture<>();
        // With the server's own timestamp the server answers 304, which the callback reports as
        // false.
        HttpUtil.checkModified(url(), lastModified, (changed, err) -> unchanged.complete(changed));
        // The callback may run on another thread, so each result is awaited through a
        // CompletableFuture for at most 10 seconds.
        assertEquals(Boolean.FALSE, unchanged.get(10, TimeUnit.SECONDS));

        CompletableFuture<Boolean> changed = new CompletableFuture<>();
        // One second earlier formats to a different date string, so the server sends 200 and the
        // callback reports true.
        HttpUtil.checkModified(url(), lastModified - 1000, (result, err) -> changed.complete(result));
        assertEquals(Boolean.TRUE, changed.get(10, TimeUnit.SECONDS));
    }

    @Test
    public void fetchWritesTheFileAndReportsProgress() throws Exception {
        List<Double> progress = new ArrayList<>();
        // A two-element array lets the anonymous listener hand back the code and the length.
        int[] response = new int[2];
        String target = new File(home.getRoot(), "download.bin").getAbsolutePath();
        HttpUtil.fetch(url(), target, false, true, new ResultListener() {
            @Override
            public void onProgress(double p) {
                progress.add(p);
            }

            @Override
            public void onResponse(int code, int length) {
                response[0] = code;
                response[1] = length;
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        }, null);

        // These are checked as soon as fetch returns, so the listener calls must already have
        // happened by then.
        assertArrayEquals(new int[]{200, body.length}, response);
        assertArrayEquals(body, Files.readAllBytes(new File(target).toPath()));
        // Only the last progress value is checked, and it must be exactly 1.0.
        assertEquals(1.0, progress.get(progress.size() - 1), 0);
    }

    @Test
    public void extractZipSkipsEntriesThatClimbOutOfTheTarget() throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("page1.png"));
            zip.write("one".getBytes("UTF-8"));
            // This name resolves to the temporary folder itself, one level above the quran target.
            zip.putNextEntry(new ZipEntry("../evil.txt"));
            zip.write("evil".getBytes("UTF-8"));
        }
        File target = new File(home.getRoot(), "quran");
        // extractZip returns null here; the outside entry is skipped instead of failing the whole
        // archive.
        assertNull(HttpUtil.extractZip(new ByteArrayInputStream(zipped.toByteArray()), target.getAbsolutePath()));

        assertEquals("one", new String(Files.readAllBytes(new File(target, "page1.png").toPath()), "UTF-8"));
        // The escaping entry must not have been written beside the target.
        assertFalse(new File(home.getRoot(), "evil.txt").exists());
    }
}
