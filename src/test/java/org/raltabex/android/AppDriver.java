package org.raltabex.android;

import com.codename1.z.ao;
import com.codename1.z.av;
import com.codename1.z.m;
import com.codename1.z.n;
import com.codename1.z.p;
import com.codename1.z.s;
import com.codename1.z.x;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Android host's part for the launcher and the tests: creates and resumes MainAppStub
 * under Robolectric, then acts on the current form as a user would (tap, type, back, wait, pull a
 * list, tap a marker, turn the device, tap a link) and describes its component tree; the device's
 * orientation sensor and a shown page's calls back to the app come from here too.
 */
public class AppDriver {
    private static final long IDLE_TIMEOUT = 20000;

    /** Role names of the framework's obfuscated component types. */
    private static final Map<String, String> ROLES = new LinkedHashMap<>();

    static {
        String[][] roles = {
                {"com.codename1.z.r", "Dialog"}, {"com.codename1.z.x", "Form"}, {"com.codename1.z.ba", "Toolbar"},
                {"com.codename1.z.av", "Tabs"}, {"com.codename1.z.ao", "RadioButton"}, {"com.codename1.z.k_2", "CheckBox"},
                {"com.codename1.z.f_2", "Button"}, {"com.codename1.z.ay", "TextField"}, {"com.codename1.z.aw", "TextArea"},
                {"com.codename1.z.ae", "Label"}, {"com.codename1.z.at", "Slider"}, {"com.codename1.z.ag", "List"},
                {"com.codename1.z.d_2", "Browser"}, {"com.codename1.z.al", "Peer"}, {"com.codename1.z.k.b_2", "EmbeddedContainer"},
                {"com.codename1.g.c_2", "ImageViewer"}, {"com.codename1.g.d", "InfiniteProgress"},
                {"com.codename1.g.f", "MediaPlayer"}, {"com.codename1.g.h", "ScaleImageButton"},
                {"com.codename1.g.i", "ScaleImageLabel"}, {"com.codename1.g.j", "ShareButton"},
                {"com.codename1.g.l", "SpanButton"}, {"com.codename1.g.m", "SpanLabel"},
                {"com.codename1.g.r", "WebBrowser"}, {"com.codename1.l.f", "MapContainer"},
                {"com.codename1.z.p", "Container"}, {"com.codename1.z.n", "Component"}};
        for (String[] role : roles) {
            ROLES.put(role[0], role[1]);
        }
    }

    /** Everything printed since the class loaded: the stand-in's device services print here. */
    private static final java.io.ByteArrayOutputStream PRINTED = new java.io.ByteArrayOutputStream();

    static {
        java.io.PrintStream console = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (PRINTED) {
                    PRINTED.write(b);
                }
            }
        }, true));
    }

    private final ActivityController<MainAppStub> controller;
    private String lastTree;

    private AppDriver(ActivityController<MainAppStub> controller) {
        this.controller = controller;
    }

    /** Creates and resumes the activity as the host does, and waits until the start is done. */
    public static AppDriver start() {
        SensorManager sensors = sensors();
        if (sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null) {
            // the device has an orientation sensor, as a phone has
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        }
        AppDriver driver = new AppDriver(Robolectric.buildActivity(MainAppStub.class).create().start().resume());
        driver.idle();
        return driver;
    }

    /** What was printed so far. */
    public static String printed() {
        synchronized (PRINTED) {
            return PRINTED.toString(java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The shown text of a component found by name or text, or null when none is shown. */
    public String text(String nameOrText) {
        n found = find(nameOrText);
        return found == null ? null : found.describeText();
    }

    public MainAppStub activity() {
        return controller.get();
    }

    /** Pauses and stops the activity, as the host does when the app leaves the screen. */
    public void stop() {
        controller.pause().stop();
        idle();
    }

    /** Lets the EDT and Android's main looper run until both are idle. */
    public void idle() {
        long end = System.currentTimeMillis() + IDLE_TIMEOUT;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (!s.c().waitIdle(10) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits a time (timers run meanwhile), then until idle. */
    public void waitMillis(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        idle();
    }

    public x form() {
        return s.c().B();
    }

    /**
     * A shown component by name, or else one whose text is the given one, or else one of that
     * class or role (such as CircleSlider, ScaleImageButton); "KEY#N" picks the N-th (from 1).
     */
    public n find(String nameOrText) {
        x form = form();
        if (form == null) {
            return null;
        }
        n found = find(form, cmp -> named(cmp, nameOrText));
        if (found == null) {
            found = find(form, cmp -> showing(cmp, nameOrText));
        }
        if (found == null) {
            found = find(form, cmp -> ofType(cmp, nameOrText));
        }
        int hash = nameOrText.lastIndexOf('#');
        if (found == null && hash > 0 && nameOrText.substring(hash + 1).matches("\\d+")) {
            String key = nameOrText.substring(0, hash);
            java.util.List<n> all = new java.util.ArrayList<>();
            findAll(form, cmp -> named(cmp, key) || showing(cmp, key) || ofType(cmp, key), all);
            int index = Integer.parseInt(nameOrText.substring(hash + 1)) - 1;
            found = index < all.size() ? all.get(index) : null;
        }
        return found;
    }

    private static boolean named(n cmp, String key) {
        return key.equals(cmp.bM());
    }

    private static boolean showing(n cmp, String key) {
        String text = cmp.describeText();
        return text != null && (text.equals(key) || text.endsWith("] " + key));
    }

    private static boolean ofType(n cmp, String key) {
        return key.equals(cmp.getClass().getSimpleName()) || key.equals(role(cmp)) || role(cmp).endsWith(":" + key);
    }

    private static void findAll(n cmp, java.util.function.Predicate<n> matches, java.util.List<n> found) {
        if (!shown(cmp)) {
            return;
        }
        if (matches.test(cmp)) {
            found.add(cmp);
        }
        for (n child : children(cmp)) {
            findAll(child, matches, found);
        }
    }

    /** Rows drawn for a list's items, each with its list and index, so a tap selects the item. */
    private static final Map<n, Object[]> LIST_ROWS = new java.util.WeakHashMap<>();

    private static n find(n cmp, java.util.function.Predicate<n> matches) {
        if (!shown(cmp)) {
            return null;
        }
        if (cmp instanceof com.codename1.z.ag) {
            com.codename1.z.ag<?> list = (com.codename1.z.ag<?>) cmp;
            for (int i = 0; i < list.getItems().size(); i++) {
                n row = list.renderItem(i);
                if (find(row, matches) != null) {
                    LIST_ROWS.put(row, new Object[]{list, i});
                    return row;
                }
            }
        }
        if (matches.test(cmp)) {
            return cmp;
        }
        for (n child : children(cmp)) {
            n found = find(child, matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a component found by name or text; throws when there is none. */
    public void tap(String nameOrText) {
        n target = require(nameOrText);
        Object[] listRow = LIST_ROWS.get(target);
        onEdt(listRow == null ? target::tap : () -> ((com.codename1.z.ag<?>) listRow[0]).select((Integer) listRow[1]));
        idle();
    }

    /** Types a text into a text field found by name, sets a slider to a number, or swipes an image viewer to one. */
    public void type(String name, String text) {
        n target = require(name);
        onEdt(() -> {
            if (target instanceof com.codename1.z.at) {
                ((com.codename1.z.at) target).z(Integer.parseInt(text.trim()));
            } else if (target instanceof com.codename1.g.c_2) {
                ((com.codename1.g.c_2) target).swipeTo(Integer.parseInt(text.trim()));
            } else {
                ((com.codename1.z.ay) target).type(text);
            }
        });
        idle();
    }

    /** Runs the current form's back command. */
    public void back() {
        x form = form();
        m command = form == null ? null : form.getBackCommand();
        if (command == null) {
            throw new IllegalStateException("the form has no back command");
        }
        onEdt(() -> command.a(new com.codename1.z.b.a_2(form)));
        idle();
    }

    /** Pulls the named list, or else the first shown list that watches its scrolling, down past its top. */
    public void pull(String name) {
        n list = name == null ? find(form(), n::isScrollWatched) : require(name);
        if (list == null) {
            throw new IllegalArgumentException("no scrollable list is shown");
        }
        onEdt(() -> list.scrolled(0, -80));
        idle();
    }

    /** Drags the pointer on a component found by name or type from one height to another. */
    public void drag(String name, int fromY, int toY) {
        n target = require(name);
        onEdt(() -> {
            target.pointerDragged(0, fromY);
            target.pointerDragged(0, toY);
        });
        idle();
    }

    /** Taps the shown map's marker that has the given text. */
    public void marker(String text) {
        com.codename1.l.f map = (com.codename1.l.f) require("MapContainer");
        com.codename1.l.f.d marker = map.getMarkers().stream().filter(each -> text.equals(each.getText())).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no marker \"" + text + "\""));
        onEdt(() -> map.tapMarker(marker));
        idle();
    }

    /** The device's sensor manager. */
    public static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** The device's orientation sensor reports a heading. */
    public void heading(float degrees) {
        SensorManager sensors = sensors();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION), new float[]{degrees, 0, 0}).setTimestamp(1).build());
        waitMillis(250);
    }

    /** Turns the device between portrait and landscape: the display's sides swap and the form hears of it. */
    public void rotate() {
        System.setProperty("app.display", com.codename1.z.h_2.d() + "x" + com.codename1.z.h_2.c());
        onEdt(() -> form().fireOrientationChange());
        idle();
    }

    /** The page in the shown browser calls the app back under a name with a value. */
    public void page(String name, String value) {
        com.codename1.z.d_2 browser = (com.codename1.z.d_2) require("Browser");
        onEdt(() -> browser.callFromPage(name, new com.codename1.z.d_2.c_2(value)));
        idle();
    }

    /** Taps a link to a URL in the page of the shown browser. */
    public void link(String url) {
        com.codename1.z.d_2 browser = (com.codename1.z.d_2) require("Browser");
        if (browser.describeText() == null || !browser.describeText().contains(url)) {
            throw new IllegalArgumentException("the page has no link to " + url);
        }
        onEdt(() -> browser.navigate(url));
        idle();
    }

    private n require(String nameOrText) {
        n target = find(nameOrText);
        if (target == null) {
            throw new IllegalArgumentException("nothing named or showing \"" + nameOrText + "\"");
        }
        return target;
    }

    /** Runs a task on the EDT without waiting for it. */
    public void onEdt(Runnable task) {
        s.c().a(task);
    }

    /** Runs a task on the EDT and returns its result once it ran. */
    public <T> T onEdtAndWait(java.util.function.Supplier<T> task) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<RuntimeException> failure = new AtomicReference<>();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        s.c().a(() -> {
            try {
                result.set(task.get());
            } catch (RuntimeException err) {
                failure.set(err);
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure.get() != null) {
            throw failure.get();
        }
        idle();
        return result.get();
    }

    /** The current form's shown components, one per line: role, name, text. */
    public String tree() {
        StringBuilder out = new StringBuilder();
        x form = form();
        if (form != null) {
            describe(form, 0, out);
        }
        return out.toString();
    }

    /**
     * The tree when it changed since the last time it was given, else null. With textsToo false
     * only a change of the components counts, not of their texts (a countdown ticks).
     */
    public String treeIfChanged(boolean textsToo) {
        String tree = tree();
        boolean changed = textsToo ? !tree.equals(lastTree) : !structure(tree).equals(structure(lastTree));
        if (!changed) {
            return null;
        }
        lastTree = tree;
        return tree;
    }

    private static String structure(String tree) {
        return tree == null ? "" : tree.replaceAll(" \"[^\n]*\"", "");
    }

    private static void describe(n cmp, int depth, StringBuilder out) {
        if (!shown(cmp)) {
            return;
        }
        out.append("  ".repeat(depth)).append(role(cmp));
        if (cmp.bM() != null) {
            out.append(' ').append(cmp.bM());
        }
        String text = cmp.describeText();
        if (text != null && !text.isEmpty()) {
            out.append(" \"").append(text.replace("\n", "\\n")).append('"');
        }
        if (cmp instanceof ao && ((ao) cmp).isSelected()) {
            out.append(" [selected]");
        }
        out.append('\n');
        for (n child : children(cmp)) {
            describe(child, depth + 1, out);
        }
        if (cmp instanceof com.codename1.z.ag) {
            com.codename1.z.ag<?> list = (com.codename1.z.ag<?>) cmp;
            for (int i = 0; i < list.getItems().size(); i++) {
                describe(list.renderItem(i), depth + 1, out);
            }
        }
    }

    /** Children as shown: Tabs show their tab buttons and the selected tab only. */
    private static Iterable<n> children(n cmp) {
        if (cmp instanceof av) {
            av tabs = (av) cmp;
            java.util.List<n> shown = new java.util.ArrayList<>();
            shown.add(tabs.B());
            if (tabs.selectedComponent() != null) {
                shown.add(tabs.selectedComponent());
            }
            return shown;
        }
        return cmp instanceof p ? ((p) cmp).childList() : java.util.Collections.emptyList();
    }

    private static boolean shown(n cmp) {
        return !cmp.cc() && cmp.isVisible();
    }

    private static String role(n cmp) {
        Class<?> type = cmp.getClass();
        while (!ROLES.containsKey(type.getName())) {
            type = type.getSuperclass();
        }
        String role = ROLES.get(type.getName());
        return type == cmp.getClass() ? role : cmp.getClass().getSimpleName() + ":" + role;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
