package org.raltabex.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: does the Android host's part under Robolectric (creates and resumes
 * MainAppStub), prints the current form's component tree whenever it changes, and reads lines from
 * standard input: "tap NAME" (a component by name, or a button, command or tab by its text),
 * "type NAME TEXT", "back", "wait MS", "pull [NAME]", "drag NAME FROM TO", "marker TEXT", "heading DEGREES", "rotate",
 * "page NAME VALUE", "link URL". End of input quits.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final String END = "\u0000";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.logging", "stdout");
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
            lines.add(END);
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        File saved = new File(System.getProperty("app.home", "target/app-home"), "shared_prefs.json");
        restorePreferences(saved);
        AppDriver app = AppDriver.start();
        print(app, true);
        while (true) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line == null) {
                app.idle();
                print(app, false);
                continue;
            }
            if (line == END) {
                savePreferences(saved);
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        app.tap(line.substring(4).trim());
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        app.back();
                        break;
                    case "wait":
                        app.waitMillis(Long.parseLong(words[1]));
                        break;
                    case "pull":
                        app.pull(words.length > 1 ? line.substring(5).trim() : null);
                        break;
                    case "drag":
                        String[] heights = words[2].split(" ");
                        app.drag(words[1], Integer.parseInt(heights[0]), Integer.parseInt(heights[1]));
                        break;
                    case "marker":
                        app.marker(line.substring(7).trim());
                        break;
                    case "heading":
                        app.heading(Float.parseFloat(words[1]));
                        break;
                    case "rotate":
                        app.rotate();
                        break;
                    case "page":
                        app.page(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "link":
                        app.link(words[1]);
                        break;
                    default:
                        System.out.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException err) {
                System.out.println("error: " + err.getMessage());
            }
            print(app, true);
        }
    }

    /**
     * A device keeps the app's Android preferences between starts, Robolectric does not: they are
     * saved to the app home when the input ends and put back on the next start.
     */
    private static void savePreferences(File file) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Map<String, Object[]>> all = new TreeMap<>();
        File[] names = new File(context.getDataDir(), "shared_prefs").listFiles();
        for (File name : names == null ? new File[0] : names) {
            String prefs = name.getName().replaceAll("\\.xml$", "");
            Map<String, Object[]> entries = new TreeMap<>();
            context.getSharedPreferences(prefs, 0).getAll().forEach((key, value) ->
                    entries.put(key, new Object[]{value.getClass().getSimpleName(), String.valueOf(value)}));
            all.put(prefs, entries);
        }
        Files.writeString(file.toPath(), new Gson().toJson(all));
    }

    private static void restorePreferences(File file) throws IOException {
        if (!file.exists()) {
            return;
        }
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Map<String, String[]>> all = new Gson().fromJson(Files.readString(file.toPath()),
                new TypeToken<Map<String, Map<String, String[]>>>() { }.getType());
        all.forEach((prefs, entries) -> {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefs, 0).edit();
            entries.forEach((key, typed) -> {
                switch (typed[0]) {
                    case "Boolean": editor.putBoolean(key, Boolean.parseBoolean(typed[1])); break;
                    case "Integer": editor.putInt(key, Integer.parseInt(typed[1])); break;
                    case "Long": editor.putLong(key, Long.parseLong(typed[1])); break;
                    case "Float": editor.putFloat(key, Float.parseFloat(typed[1])); break;
                    default: editor.putString(key, typed[1]);
                }
            });
            editor.commit();
        });
    }

    private static void print(AppDriver app, boolean textsToo) {
        String tree = app.treeIfChanged(textsToo);
        if (tree != null) {
            System.out.println("--- form " + (app.form() == null || app.form().bM() == null ? "(unnamed)" : app.form().bM()) + " ---");
            System.out.print(tree);
        }
    }
}
