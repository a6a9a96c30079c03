/*
 * Stand-in for the framework's UIManager (obfuscated com.codename1.z.g.j): the installed theme and
 * the localization bundle that labels are translated with.
 */
package com.codename1.z.g;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class j {
    private static final j INSTANCE = new j();

    private Map<String, String> bundle = new HashMap<>();
    private Hashtable<?, ?> themeProps = new Hashtable<>();

    public static j a() {
        return INSTANCE;
    }

    /** localize: the bundle's text for a key, else the default. */
    public String c(String key, String defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        String value = bundle.get(key);
        return value != null ? value : defaultValue;
    }

    /** setBundle */
    @SuppressWarnings("unchecked")
    public void a(Map bundle) {
        this.bundle = bundle == null ? new HashMap<>() : new HashMap<>(bundle);
    }

    /** getBundle */
    public Map<String, String> d() {
        return bundle;
    }

    /** setThemeProps */
    public void a(Hashtable themeProps) {
        this.themeProps = themeProps;
    }

    /** A theme value of a UIID, such as its "bgImage", or null. */
    public Object themeValue(String uiid, String key) {
        return themeProps == null ? null : themeProps.get(uiid + "." + key);
    }
}
