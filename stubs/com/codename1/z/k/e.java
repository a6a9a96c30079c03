/*
 * Stand-in for the framework's Resources (obfuscated com.codename1.z.k.e), in its plainest working
 * form: a classpath folder (/theme) with gui.xml (the GUI forms and containers), images/ (PNG files
 * by name), l10n/<bundle>_<locale>.properties (UTF-8) and theme.properties, the one theme
 * "Theme", whose "UIID.bgImage" entries give a UIID's background image.
 */
package com.codename1.z.k;

import com.codename1.ab.a_2;
import com.codename1.ab.c_2;
import com.codename1.z.aa;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

public class e {
    private final String path;
    private final Map<String, a_2> guiElements = new HashMap<>();
    private final Map<String, aa> images = new HashMap<>();

    private e(String path) throws IOException {
        this.path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        InputStream gui = e.class.getResourceAsStream(this.path + "/gui.xml");
        if (gui == null) {
            throw new IOException("no resources at " + path);
        }
        try (InputStreamReader reader = new InputStreamReader(gui, StandardCharsets.UTF_8)) {
            a_2 root = new c_2().a(reader);
            for (int i = 0; i < root.o(); i++) {
                a_2 element = root.j(i);
                if (!element.l()) {
                    guiElements.put(element.c("name"), element);
                }
            }
        }
    }

    /** openLayered */
    public static e c(String path) throws IOException {
        return new e(path);
    }

    /** open a ".res" file: the same folder without the extension */
    public static e d(String path) throws IOException {
        return new e(path.substring(0, path.length() - ".res".length()));
    }

    /** getThemeResourceNames */
    public String[] c() {
        return new String[]{"Theme"};
    }

    /** getTheme: theme.properties, where "UIID.bgImage" names an image of images/ */
    public Hashtable h(String name) {
        Hashtable<String, Object> theme = new Hashtable<>();
        Properties props = properties("/theme.properties");
        for (String key : props.stringPropertyNames()) {
            String value = props.getProperty(key);
            Object image = key.endsWith(".bgImage") ? e(value) : null;
            theme.put(key, image != null ? image : value);
        }
        return theme;
    }

    /** A properties file of the resources, empty when there is none */
    private Properties properties(String file) {
        Properties props = new Properties();
        InputStream in = e.class.getResourceAsStream(path + file);
        if (in != null) {
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                props.load(reader);
            } catch (IOException err) {
                err.printStackTrace();
            }
        }
        return props;
    }

    /** getImage, null when there is none of that name */
    public aa e(String name) {
        synchronized (images) {
            if (images.containsKey(name)) {
                return images.get(name);
            }
            aa image = null;
            InputStream in = e.class.getResourceAsStream(path + "/images/" + name);
            if (in != null) {
                try {
                    image = aa.b(in);
                    image.setResourceName(name);
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
            images.put(name, image);
            return image;
        }
    }

    /** getL10N: the bundle's texts for a locale, empty when there is none */
    public Map<String, String> a(String bundle, String locale) {
        Map<String, String> texts = new HashMap<>();
        Properties props = properties("/l10n/" + bundle + "_" + locale + ".properties");
        for (String key : props.stringPropertyNames()) {
            texts.put(key, props.getProperty(key));
        }
        return texts;
    }

    /** The GUI element (form or container) of a name, or null. */
    a_2 gui(String name) {
        return guiElements.get(name);
    }
}
