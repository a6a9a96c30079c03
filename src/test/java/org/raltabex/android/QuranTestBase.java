package org.raltabex.android;

/** Opens the books tab and downloads the sample Quran content from the backend stand-in. */
abstract class QuranTestBase extends AppTestBase {

    AppDriver openQuran() throws Exception {
        serveQuietly(data -> {
            try {
                // as old as the version the app assumes, so no update is offered
                java.nio.file.Files.setLastModifiedTime(data.resolve("files/quran.zip"),
                        java.nio.file.attribute.FileTime.fromMillis(1500000000000L));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        AppDriver app = startInGerman();
        app.tap("Bücher");
        app.tap("ButtonQuran");
        app.tap("Herunterladen");
        return app;
    }
}
