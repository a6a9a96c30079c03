package org.raltabex.android;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Each test class gets its own app home folder, and runs in its own JVM (see the pom). */
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Before
    public void useOwnHome() {
        System.setProperty("app.home", home.getRoot().getPath());
    }

    /** Starts the app and picks German on the language screen. */
    static AppDriver startInGerman() {
        AppDriver app = AppDriver.start();
        app.waitMillis(1600);
        app.tap("ButtonDE");
        return app;
    }
}
