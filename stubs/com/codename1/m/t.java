/*
 * Stand-in for the framework's NetworkManager (obfuscated com.codename1.m.t): one network thread
 * that performs the queued requests in order.
 */
package com.codename1.m;

import com.codename1.z.s;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class t {
    private static final t INSTANCE = new t();

    private final ExecutorService network = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Network");
        thread.setDaemon(true);
        return thread;
    });

    public static t e() {
        return INSTANCE;
    }

    /** addToQueue */
    public void b(g request) {
        network.execute(s.c().backgroundTask(request::perform));
    }

    /** addToQueueAndWait; an EDT caller keeps the EDT going meanwhile. */
    public void a(g request) {
        CountDownLatch done = new CountDownLatch(1);
        network.execute(() -> {
            try {
                request.perform();
            } finally {
                done.countDown();
            }
        });
        s.c().invokeAndBlock(() -> {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
    }
}
