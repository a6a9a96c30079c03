package org.raltabex.app;

import com.codename1.z.k.e;

import org.raltabex.app.calendar.MonthNames;
import org.raltabex.app.settings.AppSettings;

/**
 * Utility class to delegate common services.
 */
public class AppServices {

    public final e storage;
    public final MonthNames timesRepository;
    public final AppSettings localization;

    public AppServices(e storage) {
        this.storage = storage;
        timesRepository = new MonthNames(storage);
        localization = new AppSettings(storage);
    }
}
