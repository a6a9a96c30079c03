package org.raltabex.android;

/** Opens the mosque map at a location in Köln with the sample POIs. */
abstract class MapTestBase extends AppTestBase {

    AppDriver openMap() throws Exception {
        System.setProperty("app.location", "50.9375,6.9603");
        serveQuietly();
        AppDriver app = startInGerman();
        app.tap("Moscheen");
        app.tap("Verstanden");
        return app;
    }
}
