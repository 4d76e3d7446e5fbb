/*
 * Holds the download module's lazily created CPU, IO and scheduled executors, reached through the
 * single instance in SingletonHolder. executeCpu and executeIo create their pool on first use
 * under a lock on the class, and schedule does the same through getScheduledExecutor. Each pool's
 * thread factory gets a tag built from DownloadEntry's class name plus a pool suffix.
 */
package app.download.task;

import com.bytedance.sdk.component.utils.v;
import com.bytedance.sdk.component.vt.yo.nr;
import com.bytedance.sdk.component.vt.yo.yo;
import com.ss.android.socialbase.downloader.u.b;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import helper.InstallCheckUtils;

/**
 * 下载模块使用的 CPU、IO 与定时线程池，均为延迟创建。
 * <p>SynchronousQueue 无缓冲队列</p>
 */
public final class ThreadPools {

    /**
     * The holder class is loaded on first access to instance, so the singleton is created lazily
     * and only once.
     */
    public static final class SingletonHolder {
        public static final ThreadPools instance = new ThreadPools();
    }

    public yo executor;
    /**
     * NOTE <p>SynchronousQueue 没有容量（capacity = 0），处理可使用线程的直接转移元素</p>
     */
    public volatile yo cpuExecutor;
    public volatile yo ioExecutor;
    public volatile nr scheduledExecutor;

    /**
     * 在 CPU 线程池中执行{@link Runnable}，支持直接执行。<br/>
     *
     * @param directRun 为 true 且不在主进程时，在当前线程直接执行
     */
    public final void executeCpu(Runnable r, boolean directRun) {
        if (r == null) return;
        // When directRun is set outside the main process, r runs synchronously on the caller's
        // thread and no pool is created.
        if (directRun && !InstallCheckUtils.isMainProcess()) {
            r.run();
        } else {
            // The volatile read plus the recheck under the lock ensure that only one pool is
            // created when threads race here.
            if (cpuExecutor == null) {
                synchronized (ThreadPools.class) {
                    // 双重校验
                    if (cpuExecutor == null) {
                        String tag = DownloadEntry.class.getName() + "-CPUThreadPool";
                        cpuExecutor = new yo(
                                0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS,
                                new SynchronousQueue<>(), new b(tag));
                    }
                }
            }
            cpuExecutor.execute(r);
        }
    }

    /**
     * Uses the same lazy creation as the CPU pool but has no direct-run option; a null runnable is
     * ignored.
     */
    public final void executeIo(Runnable r) {
        if (r == null) return;
        if (ioExecutor == null) {
            synchronized (ThreadPools.class) {
                if (ioExecutor == null) {
                    String tag = DownloadEntry.class.getName() + "-IOThreadPool";
                    ioExecutor = new yo(
                            0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS,
                            new SynchronousQueue<>(), new b(tag));
                }
            }
        }
        ioExecutor.execute(r);
    }

    public final void schedule(Runnable r, long delay) {
        try {
            // delay is in milliseconds; any Throwable from creating the executor or scheduling is
            // caught here, so the caller never sees it.
            getScheduledExecutor().schedule(r, delay, TimeUnit.MILLISECONDS);
        } catch (Throwable e) {
            v.b(e);
        }
    }

    public final ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ThreadPools.class) {
                if (scheduledExecutor == null) {
                    String tag = DownloadEntry.class.getName() + "-ScheduledThreadPool";
                    scheduledExecutor =
                            new nr(0,new b(tag));
                }
            }
        }
        return scheduledExecutor;
    }
}
