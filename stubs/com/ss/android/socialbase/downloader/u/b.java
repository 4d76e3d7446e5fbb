// Stand-in for the downloader library's thread factory (com.ss.android.socialbase.downloader.u):
// numbered threads named after the pool.
package com.ss.android.socialbase.downloader.u;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public b(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
