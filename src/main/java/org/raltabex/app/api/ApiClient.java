/*
 * Builds request URLs under the server's api/ path and sends them. Every JSON route goes through
 * json, which completes a DeferredResult from the parsed body and sorts failures by cause;
 * getDailyImageMeta re-wraps that outcome into an async resource, while fetchBytes completes one
 * directly. An optional time becomes an If-Modified-Since header, and a 304 answer reaches callers
 * as statusCode. File URLs and downloads all derive from buildFileUrl.
 */
package org.raltabex.app.api;

import com.codename1.m.g;
import com.codename1.m.t;
import com.codename1.m.y;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.raltabex.app.MainApp;
import org.raltabex.app.callback.DownloadListener;
import org.raltabex.app.callback.HttpUtil;
import org.raltabex.app.settings.Language;
import org.raltabex.callback.Callback;
import org.raltabex.picker.FormatUtil;

/**
 * The app's requests to its server, MainApp.config.server. JSON answers arrive through a
 * DeferredResult, byte and metadata answers through the framework's async resource.
 */
public final class ApiClient {

    /**
     * The size of the YouTube thumbnails a video list asks for.
     */
    public enum ThumbnailQuality {
        MQdefault, HQdefault
    }

    /**
     * A failed request of the async-resource style; statusCode 304 means nothing is newer.
     */
    public static class ApiException extends Exception {
        public final int statusCode;

        public ApiException(String message, int statusCode) {
            super(message);
            this.statusCode = statusCode;
        }
    }

    /**
     * Headers sent with the file requests.
     */
    public static final Map<String, String> defaultHeaders = Collections.singletonMap("Accept", "*/*");

    private static final String QURAN_FILE = "quran.zip";

    private ApiClient() {
    }

    /**
     * Pairs with a null value are skipped, a trailing name without a value is ignored, and no
     * slash is inserted after the server url. Example: url("prayertimes", "cityId", "7", "start",
     * null, "count", "30") gives the server url followed by api/prayertimes?cityId=7&count=30, the
     * first kept pair taking '?' and later ones '&'.
     */
    private static String url(String route, String... params) {
        StringBuilder sb = new StringBuilder(MainApp.config.server.url).append("api/").append(route);
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null) {
                continue;
            }
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(params[i]).append('=').append(encode(params[i + 1]));
        }
        return sb.toString();
    }

    /**
     * Every Java platform must support UTF-8, so the catch only turns the checked exception into
     * an unchecked one.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String date(Calendar day) {
        return FormatUtil.formatCalendarDate(day);
    }

    /**
     * Requests JSON. A top-level array comes back as the parser's "root" list.
     */
    private static <T> DeferredResult<T> json(String url, Long ifModifiedSince) {
        final DeferredResult<T> result = new DeferredResult<>();
        g request = new g(url, false) {
            @Override
            @SuppressWarnings("unchecked")
            protected void a(InputStream input) throws IOException {
                Map<String, Object> parsed = HttpUtil.parseJson(y.a(input));
                // A parsed map whose only key is "root" yields that key's value, so {"root":[...]}
                // completes with the list; any other map, even one holding "root" plus other keys,
                // completes as is. The cast to T is unchecked, so a mismatch with the caller's
                // declared type surfaces as ClassCastException in its callback.
                result.complete((T) (parsed.containsKey("root") && parsed.size() == 1 ? parsed.get("root") : parsed));
            }

            @Override
            protected void a(int code, String message) {
                // The reported code is kept as statusCode, so a 304 reaches callers as statusCode
                // 304.
                result.fail(new DeferredResult.DeferredException("response code: " + code + " " + message, code, null));
            }

            @Override
            protected void a(Exception err) {
                // UnknownHostException is itself an IOException, so it must be tested first or it
                // would be reported as a plain ConnectionException. Other exceptions get status 0,
                // and String.valueOf turns a null message into "null".
                result.fail(err instanceof UnknownHostException
                        ? new UnreachableUrlException(err.getMessage(), err)
                        : err instanceof IOException
                        ? new ConnectionException(err.getMessage(), err)
                        : new DeferredResult.DeferredException(String.valueOf(err.getMessage()), 0, err));
            }
        };
        // Only a positive time adds the header, so null or 0 sends an unconditional request;
        // fetchBytes, by contrast, sends it for any non-null time.
        if (ifModifiedSince != null && ifModifiedSince > 0) {
            request.b("If-Modified-Since", FormatUtil.formatHttpDate(ifModifiedSince));
        }
        request.d(true);
        t.e().b(request);
        return result;
    }

    public static DeferredResult<Map> checkAppAndIntro(Long newMessagesPublishTime) {
        // A null time leaves out the since parameter altogether, because url skips null values.
        return json(url("app", "since", newMessagesPublishTime == null ? null : String.valueOf(newMessagesPublishTime)), null);
    }

    /**
     * The Hijri converter's data; with the time it was last loaded, 304 when nothing is newer.
     */
    public static DeferredResult<Map> getHijriData(Long since) {
        // Here the time travels as a query parameter, not as the If-Modified-Since header.
        return json(url("hijri", "since", since == null ? null : String.valueOf(since)), null);
    }

    public static DeferredResult<List<Map>> getPrayerTimes(String cityId, Calendar start, int count) {
        return json(url("prayertimes", "cityId", cityId, "start", date(start), "count", String.valueOf(count)), null);
    }

    public static DeferredResult<List<Map>> getPrayerTimesCities(Language language) {
        return json(url("cities", "lang", language.code()), null);
    }

    public static DeferredResult<List<Map>> getNearestPrayerTimesCities(Language language, com.codename1.o.c_2 position) {
        return json(url("cities/nearest", "lang", language.code(),
                "lat", String.valueOf(position.b()), "lng", String.valueOf(position.a())), null);
    }

    public static DeferredResult<List<Map>> getImportantDates(int year, Language language, Long since) {
        // Unlike getHijriData, since goes into the If-Modified-Since header and is sent only when
        // positive.
        return json(url("importantdates", "year", String.valueOf(year), "lang", language.code()), since);
    }

    public static DeferredResult<Map> getCalendarInfo(Calendar day, Language language) {
        return json(url("dayinfo", "date", date(day), "lang", language.code()), null);
    }

    public static DeferredResult<List<Map>> getPosts(com.codename1.z.k.e resources, Language language, int count, long lastCheck) {
        // lastCheck is boxed for json, so 0 sends no If-Modified-Since header and any positive
        // time is sent as that header.
        return json(url("posts", "lang", language.code(), "count", String.valueOf(count)), lastCheck);
    }

    public static DeferredResult<List<Map>> getVideos(Language language, int count, ThumbnailQuality quality) {
        // The enum name is lowercased for the query, e.g. MQdefault becomes mqdefault.
        return json(url("videos", "lang", language.code(), "count", String.valueOf(count), "quality", quality.name().toLowerCase()), null);
    }

    public static DeferredResult<List<Map>> getPois(float latitude, float longitude, Language language) {
        return json(url("pois", "lat", String.valueOf(latitude), "lng", String.valueOf(longitude), "lang", language.code()), null);
    }

    public static DeferredResult<List<Map>> getAds(boolean tablet, Language language) {
        return json(url("ads", "tablet", String.valueOf(tablet), "lang", language.code()), null);
    }

    /**
     * The day's background image. With a last refresh the server answers 304 (an ApiException)
     * when nothing is newer.
     */
    public static com.codename1.aa.c<Map<String, Object>> getDailyImageMeta(Calendar today, Calendar lastRefresh) {
        final com.codename1.aa.c<Map<String, Object>> resource = new com.codename1.aa.c<>();
        // The last refresh goes to json as epoch millis and passes its positive-time check.
        // statusCode is copied into the ApiException, so a 304, or the 0 of a connection failure,
        // reaches the resource unchanged.
        ApiClient.<Map<String, Object>>json(url("dailyimage", "date", date(today)), lastRefresh == null ? null : lastRefresh.getTimeInMillis())
                .onSuccess(value -> resource.complete(value))
                .onError(error -> resource.error(new ApiException(error.getMessage(), error.statusCode)));
        return resource;
    }

    /**
     * The bytes at a URL; with a time, 304 (an ApiException) when nothing is newer.
     */
    public static com.codename1.aa.c<byte[]> fetchBytes(String url, Long ifModifiedSince) {
        final com.codename1.aa.c<byte[]> resource = new com.codename1.aa.c<>();
        // It uses its own request instead of json because the body goes through y.b and completes
        // as a byte array, not parsed JSON.
        g request = new g(url, false) {
            @Override
            protected void a(InputStream input) throws IOException {
                resource.complete(y.b(input));
            }

            @Override
            protected void a(int code, String message) {
                resource.error(new ApiException("response code: " + code + " " + message, code));
            }

            @Override
            protected void a(Exception err) {
                resource.error(new ApiException(String.valueOf(err.getMessage()), 0));
            }
        };
        if (ifModifiedSince != null) {
            request.b("If-Modified-Since", FormatUtil.formatHttpDate(ifModifiedSince));
        }
        request.d(true);
        t.e().b(request);
        return resource;
    }

    /**
     * The URL of a file the server keeps, by the name its answers give.
     */
    public static String buildFileUrl(String apiFileName) {
        // URLEncoder turns spaces into "+", which the replace changes to %20, so "my file.pdf"
        // gives files/my%20file.pdf; a literal plus in the name is already %2B and stays.
        return url("files/" + encode(apiFileName).replace("+", "%20"));
    }

    /**
     * Tells whether the server's Quran archive is newer than the stored version; false when the
     * server cannot tell.
     */
    public static void downloadQuran(long storedVersion, Callback<Boolean> callback) {
        // Only an explicit TRUE reports newer; false, null or an error all give false, and the
        // error itself is dropped.
        HttpUtil.checkModified(buildFileUrl(QURAN_FILE), storedVersion,
                (newer, error) -> callback.accept(Boolean.TRUE.equals(newer)));
    }

    public static void downloadQuranTo(String zipPath, DownloadListener listener) {
        HttpUtil.fetch(buildFileUrl(QURAN_FILE), zipPath, true, true, listener, defaultHeaders);
    }

    public static void downloadFileTo(String directory, String fileName, DownloadListener listener) {
        // The target path joins directory and fileName with no separator, so directory must end
        // with one.
        HttpUtil.fetch(buildFileUrl(fileName), directory + fileName, true, true, listener, defaultHeaders);
    }
}
