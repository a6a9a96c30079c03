package org.raltabex.android;

/** Opens the books tab and downloads the sample Quran content from the backend stand-in. */
abstract class QuranTestBase extends AppTestBase {

    AppDriver openQuran() throws Exception {
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Bücher");
        app.tap("ButtonQuran");
        app.tap("Herunterladen");
        return app;
    }
}
