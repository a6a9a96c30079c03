/*
 * Stand-in for the app's backend server (MainApp.config.server, http://localhost:8090/): a small
 * working replacement that answers the routes org.raltabex.app.api.ApiClient calls, from a data
 * folder of JSON files and plain files (stubs/server/data holds a sample). Start it with
 * "java server.BackendServer [dataFolder] [port]" (see the README).
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final double EARTH_RADIUS_KM = 6371.0;

    private final Path data;
    private final HttpServer http;

    private BackendServer(Path data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/api/", this::handle);
    }

    /** Starts a server on a port with a data folder; stop() ends it. */
    public static BackendServer start(Path data, int port) throws IOException {
        BackendServer server = new BackendServer(data, port);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
        start(data, port);
        System.out.println("backend on http://localhost:" + port + "/api/ with data from " + data.toAbsolutePath());
    }

    /** A reply: a status, and a JSON body or a file. */
    private static final class Reply {
        final int status;
        final JsonElement json;
        final Path file;

        Reply(int status, JsonElement json, Path file) {
            this.status = status;
            this.json = json;
            this.file = file;
        }

        static Reply json(JsonElement json) {
            return new Reply(200, json, null);
        }

        static Reply status(int status) {
            return new Reply(status, null, null);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getRawPath().substring("/api/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Long since = ifModifiedSince(exchange.getRequestHeaders().getFirst("If-Modified-Since"));
        Reply reply;
        try {
            reply = route.startsWith("files/")
                    ? file(URLDecoder.decode(route.substring("files/".length()), StandardCharsets.UTF_8), since)
                    : answer(route, query, since);
        } catch (RuntimeException err) {
            err.printStackTrace();
            reply = Reply.status(400);
        }
        System.out.println(exchange.getRequestMethod() + " /api/" + route
                + (query.isEmpty() ? "" : " " + query) + " -> " + reply.status);
        send(exchange, reply);
    }

    private Reply answer(String route, Map<String, String> query, Long since) throws IOException {
        switch (route) {
            case "app":
                return app(optLong(query.get("since")));
            case "hijri":
                return hijri(optLong(query.get("since")));
            case "prayertimes":
                return prayerTimes(query.get("cityId"), LocalDate.parse(query.get("start"), DAY), Integer.parseInt(query.get("count")));
            case "cities":
                return Reply.json(array(items("cities.json", query.get("lang")), "lang", "lat", "lng"));
            case "cities/nearest":
                return nearestCities(query.get("lang"), Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lng")));
            case "pois":
                return pois(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lng")));
            case "posts":
                return posts(query.get("lang"), Integer.parseInt(query.get("count")), since);
            case "videos":
                return videos(query.get("lang"), Integer.parseInt(query.get("count")), query.get("quality"));
            case "ads":
                return ads(query.get("lang"), Boolean.parseBoolean(query.get("tablet")));
            case "importantdates":
                return importantDates(Integer.parseInt(query.get("year")), query.get("lang"), since);
            case "dayinfo":
                return dayInfo(query.get("date"), query.get("lang"));
            case "dailyimage":
                return dailyImage(query.get("date"), since);
            default:
                return Reply.status(404);
        }
    }

    /** The update requirement, and the intro message with its texts when it is newer than since. */
    private Reply app(Long since) throws IOException {
        JsonObject app = read("app.json");
        JsonObject message = app.getAsJsonObject("message");
        long published = message.get("publishedAt").getAsLong();
        JsonObject texts = new JsonObject();
        texts.add("tr", message.get("tr"));
        texts.add("de", message.get("de"));
        JsonObject out = new JsonObject();
        out.add("requiresUpdateTo", app.get("requiresUpdateTo"));
        out.add("currentMessagesIsActive", message.get("active"));
        out.add("currentMessagesShowCountLimit", message.get("showCountLimit"));
        out.addProperty("newMessagesPublishTime", since == null || published > since ? String.valueOf(published) : "false");
        out.add("newMessages", texts);
        return Reply.json(out);
    }

    /** The Hijri converter's data, or 304 when the client loaded it after its last update. */
    private Reply hijri(Long since) throws IOException {
        JsonObject hijri = read("hijri.json");
        if (since != null && since >= hijri.get("updatedAt").getAsLong()) {
            return Reply.status(304);
        }
        return Reply.json(without(hijri, "about", "updatedAt"));
    }

    /** count rows of a city from the start day on; the data holds one row per day of the year. */
    private Reply prayerTimes(String cityId, LocalDate start, int count) throws IOException {
        JsonObject days = read("prayertimes.json").getAsJsonObject("cities").getAsJsonObject(cityId);
        if (days == null) {
            return Reply.status(404);
        }
        String[] names = {"fajr", "sunrise", "dhuhr", "asr", "maghrib", "ishaa"};
        JsonArray rows = new JsonArray();
        for (int i = 0; i < count; i++) {
            LocalDate day = start.plusDays(i);
            JsonElement times = days.get(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()));
            JsonObject row = new JsonObject();
            row.addProperty("date", day.format(DAY));
            String[] parts = times.getAsString().split(" ");
            for (int t = 0; t < names.length; t++) {
                row.addProperty(names[t], parts[t]);
            }
            rows.add(row);
        }
        return Reply.json(rows);
    }

    /** The dates of the year and the next one (the app keeps the coming 365 days), 304 when none changed since. */
    private Reply importantDates(int year, String lang, Long since) throws IOException {
        List<JsonObject> dates = new ArrayList<>();
        long updated = 0;
        for (JsonObject item : items("importantdates.json", lang)) {
            int itemYear = item.get("year").getAsInt();
            if (itemYear == year || itemYear == year + 1) {
                dates.add(item);
                updated = Math.max(updated, item.get("updatedAt").getAsLong());
            }
        }
        if (since != null && updated / 1000 <= since / 1000) {
            return Reply.status(304);
        }
        dates.sort(Comparator.comparing(item -> LocalDate.parse(item.get("date").getAsString(), DAY)));
        return Reply.json(array(dates, "lang", "year", "updatedAt"));
    }

    /** The notes of a day: its own item, else the language's default, under the date asked for. */
    private Reply dayInfo(String date, String lang) throws IOException {
        JsonObject found = dated(items("dayinfo.json", lang), date);
        if (found == null) {
            found = dated(items("dayinfo.json", "tr"), date);
        }
        JsonObject out = new JsonObject();
        out.addProperty("date", date);
        out.add("notes", found.get("notes"));
        return Reply.json(out);
    }

    /** The day's image metadata, or 304 when it was not published after since. */
    private Reply dailyImage(String date, Long since) throws IOException {
        JsonObject found = dated(items("dailyimage.json", null), date);
        if (since != null && found.get("publishedAt").getAsLong() / 1000 <= since / 1000) {
            return Reply.status(304);
        }
        JsonObject out = without(found, "publishedAt", "default");
        out.addProperty("date", date);
        return Reply.json(out);
    }

    /** The item of a date, else the one marked default. */
    private static JsonObject dated(List<JsonObject> items, String date) {
        JsonObject fallback = null;
        for (JsonObject item : items) {
            if (item.has("date") && date.equals(item.get("date").getAsString())) {
                return item;
            }
            if (item.has("default") && item.get("default").getAsBoolean()) {
                fallback = item;
            }
        }
        return fallback;
    }

    /** A file of the data folder's files/, or 304 when it is not newer than since. */
    private Reply file(String name, Long since) {
        Path file = data.resolve("files").resolve(name).normalize();
        if (!file.startsWith(data.resolve("files")) || !Files.isRegularFile(file)) {
            return Reply.status(404);
        }
        if (since != null && lastModified(file) / 1000 <= since / 1000) {
            return Reply.status(304);
        }
        return new Reply(200, null, file);
    }

    /** When a file was published: its time in published.json, else its time on disk. */
    private long lastModified(Path file) {
        try {
            String name = data.resolve("files").relativize(file).toString();
            JsonObject published = Files.exists(data.resolve("published.json")) ? read("published.json").getAsJsonObject("files") : null;
            if (published != null && published.has(name)) {
                return published.get(name).getAsLong();
            }
            return Files.getLastModifiedTime(file).toMillis();
        } catch (IOException e) {
            return 0;
        }
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        byte[] body = reply.json == null ? null : new GsonBuilder().disableHtmlEscaping().create().toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        long length = body != null ? body.length : reply.file != null ? Files.size(reply.file) : -1;
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        if (reply.file != null) {
            exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastModified(reply.file)), ZoneOffset.UTC)));
        }
        if (length < 0 || head) {
            if (length >= 0) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            }
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                } else {
                    Files.copy(reply.file, out);
                }
            }
        }
        exchange.close();
    }

    private JsonObject read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The file's items that have no "lang" or the one asked for. */
    private List<JsonObject> items(String name, String lang) throws IOException {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : read(name).getAsJsonArray("items")) {
            JsonObject object = item.getAsJsonObject();
            if (lang == null || !object.has("lang") || lang.equals(object.get("lang").getAsString())) {
                items.add(object);
            }
        }
        return items;
    }

    private static JsonObject without(JsonObject object, String... keys) {
        JsonObject copy = object.deepCopy();
        for (String key : keys) {
            copy.remove(key);
        }
        return copy;
    }

    private static JsonArray array(List<JsonObject> items, String... serverOnly) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(without(item, serverOnly));
        }
        return array;
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }

    /** Items sorted by their great-circle distance in km from a point, with the distances. */
    private static Map<JsonObject, Double> byDistance(List<JsonObject> items, double lat, double lng, String latKey, String lngKey) {
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonObject item : items) {
            distances.put(item, distanceKm(lat, lng, item.get(latKey).getAsDouble(), item.get(lngKey).getAsDouble()));
        }
        Map<JsonObject, Double> sorted = new LinkedHashMap<>();
        items.stream().sorted(Comparator.comparingDouble(distances::get)).forEach(item -> sorted.put(item, distances.get(item)));
        return sorted;
    }

    /** The nearest cities, each with its distance in km (one decimal). */
    private Reply nearestCities(String lang, double lat, double lng) throws IOException {
        List<JsonObject> cities = new ArrayList<>();
        byDistance(items("cities.json", lang), lat, lng, "lat", "lng").forEach((city, km) -> {
            city.addProperty("distanceInKm", Math.round(km * 10) / 10.0);
            cities.add(city);
        });
        return Reply.json(array(cities, "lang", "lat", "lng"));
    }

    /** The mosques, nearest first, each with its distance as "123 m" or "4.5 km". */
    private Reply pois(double lat, double lng) throws IOException {
        List<JsonObject> pois = new ArrayList<>();
        byDistance(items("pois.json", null), lat, lng, "latitude", "longitude").forEach((poi, km) -> {
            poi.addProperty("distanceToUser", km < 1 ? Math.round(km * 1000) + " m" : String.format(Locale.ROOT, "%.1f km", km));
            pois.add(poi);
        });
        return Reply.json(array(pois));
    }

    /** The newest count posts of a language, or 304 when none was published after since. */
    private Reply posts(String lang, int count, Long since) throws IOException {
        List<JsonObject> posts = items("posts.json", lang);
        posts.sort(Comparator.comparingLong((JsonObject post) -> post.get("publishedAtMs").getAsLong()).reversed());
        if (since != null && (posts.isEmpty() || posts.get(0).get("publishedAtMs").getAsLong() / 1000 <= since / 1000)) {
            return Reply.status(304);
        }
        return Reply.json(array(posts.subList(0, Math.min(count, posts.size())), "lang", "publishedAtMs"));
    }

    /** The first count videos of a language, their thumbnails in the quality asked for. */
    private Reply videos(String lang, int count, String quality) throws IOException {
        List<JsonObject> videos = items("videos.json", lang);
        videos = videos.subList(0, Math.min(count, videos.size()));
        for (JsonObject video : videos) {
            video.addProperty("thumbnailImageUrl", video.get("thumbnailImageUrl").getAsString()
                    .replace("{quality}", quality == null ? "mqdefault" : quality));
        }
        return Reply.json(array(videos, "lang"));
    }

    /** The ads of a language for a tablet or a phone. */
    private Reply ads(String lang, boolean tablet) throws IOException {
        List<JsonObject> ads = new ArrayList<>();
        for (JsonObject ad : items("ads.json", lang)) {
            if (ad.get("tablet").getAsBoolean() == tablet) {
                ads.add(ad);
            }
        }
        return Reply.json(array(ads, "lang", "tablet"));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static Long optLong(String value) {
        return value == null ? null : Long.valueOf(value);
    }

    private static Long ifModifiedSince(String header) {
        if (header == null) {
            return null;
        }
        try {
            return ZonedDateTime.parse(header, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
        } catch (RuntimeException err) {
            return null;
        }
    }
}
