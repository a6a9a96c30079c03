package org.raltabex.android;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: does the Android host's part under Robolectric (creates and resumes
 * MainAppStub), prints the current form's component tree whenever it changes, and reads lines from
 * standard input: "tap NAME" (a component by name, or a button, command or tab by its text),
 * "type NAME TEXT", "back", "wait MS". End of input quits.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final String END = "\u0000";

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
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
                    default:
                        System.out.println("unknown command: " + words[0]);
                }
            } catch (RuntimeException err) {
                System.out.println("error: " + err.getMessage());
            }
            print(app, true);
        }
    }

    private static void print(AppDriver app, boolean textsToo) {
        String tree = app.treeIfChanged(textsToo);
        if (tree != null) {
            System.out.println("--- form " + (app.form() == null || app.form().bM() == null ? "(unnamed)" : app.form().bM()) + " ---");
            System.out.print(tree);
        }
    }
}
