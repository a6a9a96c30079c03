/*
 * Bundles a resources object with a MonthNames and an AppSettings that the constructor builds from
 * that same object, so all three refer to one resource set.
 */
package org.raltabex.app;

import com.codename1.z.k.e;

import org.raltabex.app.calendar.MonthNames;
import org.raltabex.app.settings.AppSettings;

/**
 * Utility class to delegate common services.
 */
public class AppServices {

    public final e resources;
    public final MonthNames monthNames;
    public final AppSettings appSettings;

    public AppServices(e resources) {
        this.resources = resources;
        monthNames = new MonthNames(resources);
        appSettings = new AppSettings(resources);
    }
}
