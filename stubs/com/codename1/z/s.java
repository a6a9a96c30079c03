/*
 * Stand-in for the framework's Display (obfuscated com.codename1.z.s): one event-dispatch thread
 * (EDT) with its queue, the display properties, the current form and the EDT error handlers.
 * Device services print what was asked of them, one line each.
 */
package com.codename1.z;

import com.codename1.z.b.a_2;
import com.codename1.z.b.b_2;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class s {
    private static final s INSTANCE = new s();

    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    /** Tasks queued or running on the EDT. */
    private final AtomicInteger pending = new AtomicInteger();
    /** EDT tasks that wait for the user (a modal dialog), and work running off the EDT. */
    private final AtomicInteger waitingForUser = new AtomicInteger();
    private final AtomicInteger backgroundWork = new AtomicInteger();
    private final Map<String, String> properties = new HashMap<>();
    private final List<b_2> errorHandlers = new CopyOnWriteArrayList<>();
    private volatile Thread edt;
    private volatile x current;
    private boolean screenSaverEnabled = true;

    private static volatile boolean initialized;

    public static s c() {
        return INSTANCE;
    }

    /** init with the platform's context */
    public static void a(Object context) {
        init();
    }

    /** init: starts the EDT */
    public static void init() {
        initialized = true;
        INSTANCE.startEdt();
    }

    /** isInitialized */
    public static boolean b() {
        return initialized;
    }

    /** callSerially: runs the task later on the EDT. */
    public void a(Runnable task) {
        pending.incrementAndGet();
        queue.add(task);
        startEdt();
    }

    private synchronized void startEdt() {
        if (edt == null) {
            edt = new Thread(() -> {
                while (true) {
                    try {
                        runNext(queue.take());
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "EDT");
            edt.setDaemon(true);
            edt.start();
        }
    }

    private void runNext(Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            fireError(t);
        } finally {
            pending.decrementAndGet();
        }
    }

    private void fireError(Throwable t) {
        a_2 evt = new a_2(t);
        for (b_2 handler : errorHandlers) {
            handler.a(evt);
        }
        if (!evt.p()) {
            t.printStackTrace();
        }
    }

    public boolean isEdt() {
        return Thread.currentThread() == edt;
    }

    /**
     * invokeAndBlock: runs the task off the EDT; an EDT caller keeps the queue going until it
     * ends.
     */
    public void invokeAndBlock(Runnable task) {
        if (!isEdt()) {
            task.run();
            return;
        }
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "invokeAndBlock");
        worker.setDaemon(true);
        worker.start();
        while (worker.isAlive()) {
            try {
                Runnable next = queue.poll(5, TimeUnit.MILLISECONDS);
                if (next != null) {
                    runNext(next);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (failure[0] instanceof RuntimeException) {
            throw (RuntimeException) failure[0];
        } else if (failure[0] instanceof Error) {
            throw (Error) failure[0];
        }
    }

    /** A modal wait for the user begins (+1) or ends (-1). */
    void waitForUser(int delta) {
        waitingForUser.addAndGet(delta);
    }

    /** Work off the EDT (a request, a worker's task): counted from now until the returned task ends. */
    public Runnable backgroundTask(Runnable task) {
        backgroundWork.incrementAndGet();
        return () -> {
            try {
                task.run();
            } finally {
                backgroundWork.decrementAndGet();
            }
        };
    }

    /**
     * For the launcher and the tests: waits until the EDT has nothing queued or running but what
     * waits for the user, and no background work runs, or the timeout passes. Returns whether it
     * became idle.
     */
    public boolean waitIdle(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while ((pending.get() - waitingForUser.get() > 0 || backgroundWork.get() > 0) && !isEdt()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** Adds an EDT error handler; the event's source is the Throwable. */
    public void a(b_2 handler) {
        errorHandlers.add(handler);
    }

    /** getProperty */
    public String a(String key, String defaultValue) {
        synchronized (properties) {
            String value = properties.get(key);
            return value != null ? value : defaultValue;
        }
    }

    /** setProperty */
    public void b(String key, String value) {
        synchronized (properties) {
            properties.put(key, value);
        }
    }

    /** The platform name. */
    public String ab() {
        return "and";
    }

    /** Whether this runs in the simulator: never, the stand-in plays a device. */
    public boolean al() {
        return false;
    }

    /** The form on screen, or null before the first one. */
    public x B() {
        return current;
    }

    /** Makes a form the current one, then runs its onShow. */
    void show(x form) {
        Runnable showing = () -> {
            current = form;
            form.shown();
        };
        if (isEdt()) {
            showing.run();
        } else {
            a(showing);
        }
    }

    /** getDeviceDensity: a density class (10 very low ... 80 4k). */
    public int R() {
        return h_2.f();
    }

    /** getLocalizationManager */
    public com.codename1.n.d af() {
        return com.codename1.n.d.b();
    }

    /** copyToClipboard */
    public void d(Object value) {
        System.out.println("clipboard: " + value);
    }

    /** execute */
    public void b(String url) {
        h_2.b(url);
    }

    /** setScreenSaverEnabled */
    public void a(boolean enabled) {
        screenSaverEnabled = enabled;
    }

    /** scheduleLocalNotification */
    public void a(com.codename1.q.a_2 notification, long firstTime, int repeat) {
        System.out.println("notification: " + notification + " at " + new java.util.Date(firstTime));
    }

    /** cancelLocalNotification */
    public void e(String id) {
        System.out.println("notification cancelled: " + id);
    }

    /** sendMessage: prints the mail that was asked for. */
    public void a(String[] recipients, String subject, com.codename1.p.a_2 message) {
        System.out.println("mail: " + String.join(",", recipients) + " " + subject);
    }

    /** getResourceAsStream; a null class reads from the classpath root */
    public InputStream a(Class<?> cls, String resource) {
        return (cls == null ? s.class : cls).getResourceAsStream(resource);
    }
}
