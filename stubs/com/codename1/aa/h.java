/* Stand-in for the framework's EasyThread (obfuscated com.codename1.aa.h): one named worker thread. */
package com.codename1.aa;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h {
    private final ExecutorService worker;

    private h(String name) {
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** start */
    public static h a(String name) {
        return new h(name);
    }

    /** run: queues the task on this thread; it counts as background work until it ends. */
    public void a(Runnable task) {
        worker.execute(com.codename1.z.s.c().backgroundTask(task));
    }

    /** kill: the thread ends after the queued tasks. */
    public void a() {
        worker.shutdown();
    }
}
