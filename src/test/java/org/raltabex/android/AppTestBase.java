package org.raltabex.android;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import server.BackendServer;

/** Each test class gets its own app home folder, and runs in its own JVM (see the pom). */
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void useOwnHome() {
        System.setProperty("app.home", home.getRoot().getPath());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts the backend on the app's port with a copy of the sample data, changed by edit. */
    void serve(Consumer<Path> edit) throws IOException {
        Path data = home.newFolder("server-data").toPath();
        Path sample = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(sample)) {
            files.forEach(file -> {
                try {
                    Path copy = data.resolve(sample.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(copy);
                    } else {
                        Files.copy(file, copy);
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        edit.accept(data);
        server = BackendServer.start(data, 8090);
    }

    /** Serves the sample data without the intro message. */
    void serveQuietly() throws IOException {
        serveQuietly(data -> { });
    }

    /** Serves the sample data without the intro message, changed by edit. */
    void serveQuietly(Consumer<Path> edit) throws IOException {
        serve(data -> {
            replace(data.resolve("app.json"), "\"active\": true", "\"active\": false");
            edit.accept(data);
        });
    }

    /** A city chosen before the app starts, as the prayer-times tab stores it. */
    static void storeCity(int id, String name) {
        com.codename1.m.w.a("vakitLocation", id);
        com.codename1.m.w.a("vakitLocationName", name);
    }

    /** Replaces a text in a data file. */
    static void replace(Path file, String text, String replacement) {
        try {
            Files.writeString(file, Files.readString(file).replace(text, replacement));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts the app and picks German on the language screen. */
    static AppDriver startInGerman() {
        AppDriver app = AppDriver.start();
        app.waitMillis(1600);
        app.tap("ButtonDE");
        return app;
    }
}
