package org.raltabex.app.settings;

import com.codename1.m.w;
import com.codename1.z.g.j;
import com.codename1.z.k.e;
import com.codename1.z.s;

import java.util.Map;

import org.raltabex.app.MainApp;
import org.raltabex.app.calendar.PrayerType;
import org.raltabex.app.callback.HttpUtil;

/**
 * Class for handling the configuration of the App,
 * for ex. VakitLocation, AlarmSettings, Language.
 */
public final class AppSettings {
    private final e bundle;
    private Integer vakitLocation;
    private String vakitLocationName;

    public AppSettings(e bundle) {
        this.bundle = bundle;
        // Without a bundle no strings can be loaded, so applying the language is skipped.
        if (bundle != null) {
            setLanguage(getLanguage());
        }
    }


    public void setLanguage(Language language) {
        String code;
        if (language == null) {
            // language is not set, use system-default
            code = s.c().af().a();
            if (!"de".equals(code)) {
                // fallback if not GERMAN is Turkish!
                code = Language.TURKISH.code();
            }
        } else {
            code = language.code();
        }
        Map<String, String> strings = bundle.a("lang", code);
        j.a().a(strings);
        // The code is stored only for an explicit choice. A system-default pick is not persisted,
        // so it is worked out again on every start.
        if (language != null) {
            MainApp.getNativeBridge().put("Lang", code);
        }
    }

    /**
     * Returns null when nothing is stored or the stored code is unknown.
     */
    public Language getLanguage() {
        String code = MainApp.getNativeBridge().get("Lang");
        return code == null ? null : Language.fromCode(code);
    }

    public void saveAlarmSettings(PrayerType type, EzanSettings settings) {
        // The key comes from the enum ordinal, so reordering PrayerType would read other types'
        // stored settings.
        MainApp.getNativeBridge().put(alarmName(type.ordinal()), settings.a().d());
    }

    public EzanSettings loadAlarmSettings(PrayerType type) {
        EzanSettings settings = new EzanSettings();
        // Any RuntimeException is treated as first use. The defaults in the new instance are then
        // written back.
        try {
            HttpUtil.loadInto(settings, MainApp.getNativeBridge().get(alarmName(type.ordinal())));
        } catch (RuntimeException e) {
            // first initialization, just store the default
            saveAlarmSettings(type, settings);
        }
        return settings;
    }

    public void setVakitLocation(int location) {
        w.a("vakitLocation", location);
        this.vakitLocation = location;
    }

    public void setVakitLocationName(String locationName) {
        w.a("vakitLocationName", locationName);
        this.vakitLocationName = locationName;
    }

    public int getVakitLocation() {
        // Once set in this instance, the cached value wins. Before that, the "vakitLocation" key
        // is read with -1 passed as the default.
        return vakitLocation == null ? w.b("vakitLocation", -1) : vakitLocation;
    }

    public String getVakitLocationName() {
        // Same caching as getVakitLocation, with null as the default.
        return vakitLocationName == null ? w.b("vakitLocationName", null) : vakitLocationName;
    }

    /**
     * Returns a string from the bundle.
     *
     * @param id name of the bundle. Defaults to "lang" if NULL is passed.
     * @param key the key of the entry
     * @param language the language that will be used. If NULL the current
     * app language will be used.
     */
    public String getString(String id, String key, Language language) {
        if (id == null) {
            id = "lang";
        }
        if (language == null) {
            language = getLanguage();
        }
        if (language == null) {
            // nothing stored: the system default, as setLanguage(null) picks it
            language = "de".equals(s.c().af().a()) ? Language.GERMAN : Language.TURKISH;
        }
        // The language is resolved first, so a null argument picks the app language.
        Map<String, String> bundle = this.bundle.a(id, language.code());
        return bundle.get(key);
    }

    /**
     * returns the mp3 file name for the given type and the vakitIndex
     * @param alarmType the typeIndex of the alarm
     * @param vakitIndex the prayer whose ezan sound is used, only used if alarmType == 0;
     *                   may be null otherwise.
     */
    public static String getSoundFile(int alarmType, Integer vakitIndex) {
        String sound;
        switch (alarmType) {
            case 0:
                // Ezan
                int index = vakitIndex == null ? -1 : vakitIndex.intValue();
                switch(index) {
                    case -1:
                        // wake up ezan, use dhuhr sound.
                        // fall-through
                    case 2:
                        // Zuhr/Dhuhr
                        sound = "notification_sound_ezan_dhuhr.mp3";
                        break;
                    case 0:
                        // Imsak
                        // fall-through
                    case 1:
                        // Fajr
                        sound = "notification_sound_ezan_fajr.mp3";
                        break;
                    case 3:
                        // Asr
                        sound = "notification_sound_ezan_asr.mp3";
                        break;
                    case 4:
                        // Maghrib
                        sound = "notification_sound_ezan_maghrib.mp3";
                        break;
                    case 5:
                        // Ishaa
                        sound = "notification_sound_ezan_ishaa.mp3";
                        break;
                    default:
                        // Indexes above 5 or below -1 throw.
                        throw new IllegalArgumentException("unexpected vakit index:"+vakitIndex);
                }
                break;
            case 1:
                // Ezan Short
                sound = "notification_sound_ezanKisa.mp3";
                break;
            case 2:
                // Alarm type 1
                sound = "notification_sound_alarm1.mp3";
                break;
            case 3:
                // Alarm type 2
                sound = "notification_sound_alarm2.mp3";
                break;
            case 4:
                // alarmTypeNone: no sound, the alarm only shows its notification
                sound = null;
                break;
            default:
                throw new IllegalArgumentException("unexpected type index:"+alarmType);
        }
        return sound;
    }

    /**
     * Returns the common name for alarms of the type.
     *
     * @param type the type of the prayer for the alarm
     * @return the key under which the value will be stored
     */
    private static String alarmName(int type) {
        // For example, ordinal 2 gives "Alarm2".
        return "Alarm" + type;
    }


}
