/*
 * Exercises the download entry point against the singletons that `DownloadTestBase` resets before
 * each test. It covers restoring saved models when an entry is built, and routing link clicks to
 * tasks keyed by the raw or the normalized URL. It also covers dispatching events to a task by
 * key, the cache-clean task that pools released tasks and sweeps idle factories, observer
 * notification, the CPU, IO and scheduled pools, and the MD5-saving task. Work handed to the pools
 * is observed through `await` polling, so each assertion on such work follows an `await` on the
 * state it reads.
 */
package app.download.task;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.socialbase.downloader.l.qp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import core.DownloadCore;
import db.DownloadDbHelper;
import download.model.NativeDownloadModel;
import downloadcore.DownloadCacheManager;
import downloadcore.DownloadTask;
import downloadcore.DownloadTaskFactory;
import downloadimpl.DownloadEvent;
import downloadimpl.DownloadOptions;
import downloadimpl.DownloadRecord;
import monitor.DownloadMonitor;
import observer.DownloadObserver;

/** The download entry, task registry, cache clean, observer notify, thread pools, md5 save. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEntryTest extends DownloadTestBase {

    @Test
    public void initRejectsNullContextRestoresModelsAndSharesOneMonitor() throws Exception {
        // A null context is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DownloadEntry(null));
        DownloadMonitor monitor = DownloadCore.getInstance().monitor;
        app.getSharedPreferences("sp_ttdownloader_model", 0).edit().putString("21", "{\"mId\":21,\"mDownloadId\":4}").commit();
        new DownloadEntry(app);
        await(() -> DownloadDbHelper.Holder.INSTANCE.getModel(21) != null);
        assertEquals(4, DownloadDbHelper.Holder.INSTANCE.getModel(21).downloadId);
        assertNotNull(monitor);
        // The monitor read before the second entry was built is the same object afterwards, so
        // building another entry does not replace the core's monitor.
        assertSame(monitor, DownloadCore.getInstance().monitor);
        assertSame(entry, DownloadEntry.getInstance(app));
        assertSame(manager, entry.taskManager);
    }

    @Test
    public void clickWithoutFilteringCreatesTaskUnderRawUrlThenReusesPooledOne() throws Exception {
        String url = "http://Host/a.apk?t=1";
        DownloadRecord record = spec(url);
        entry.handleAppLinkClick(app, 7, null, null);
        entry.handleAppLinkClick(app, 7, null, record);
        // With no filter setting, the task is keyed by the URL exactly as given, including the
        // uppercase host and the query.
        await(() -> manager.getTask(url) != null);
        DownloadTask task = manager.getTask(url);
        assertTrue(task.prepared);
        assertSame(record, task.spec);
        assertTrue(task.configs.containsKey(7));
        assertEquals(1, manager.tasksByKey.size());

        // A task waiting in `pendingQueue` is taken for the next new URL instead of building a
        // fresh one, and the queue is emptied.
        DownloadTask pooled = new DownloadTask();
        manager.pendingQueue.add(pooled);
        entry.handleAppLinkClick(app, 8, null, spec("http://other/b.apk"));
        await(() -> manager.getTask("http://other/b.apk") != null);
        assertSame(pooled, manager.getTask("http://other/b.apk"));
        assertTrue(manager.pendingQueue.isEmpty());
    }

    @Test
    public void clickWithFilteringKeysByNormalizedUrlAndRebindsRegisteredTask() throws Exception {
        settings("{\"filter_download_url_key\":1}");
        String url = "http://Host/a.apk?t=1";
        DownloadRecord record = spec(url);
        entry.handleAppLinkClick(app, 7, null, record);
        await(() -> manager.getTask(url) != null);
        assertEquals("http://host/a.apk", record.taskKey);
        DownloadTask task = manager.getTask(url);
        assertSame(task, manager.tasksByKey.get("http://host/a.apk"));

        // A different query on the same normalized URL reuses the registered task, which gains
        // click id 9 in its configs, so the key count stays at 1.
        entry.handleAppLinkClick(app, 9, null, spec("http://host/a.apk?t=2"));
        await(() -> task.configs.containsKey(9));
        assertEquals(1, manager.tasksByKey.size());
    }

    @Test
    public void dispatchDownloadEventUpdatesTheTaskUnderItsKey() throws Exception {
        // An empty key finds no task.
        assertNull(manager.getTask(""));
        // Two starts for one URL under different keys: the codec keeps the first key, "k1", as the
        // URL's alias.
        manager.startTask(app, 1, null, spec("http://h/x.apk"), "k1");
        manager.startTask(app, 1, null, spec("http://h/x.apk"), "k2");
        assertEquals("k1", DownloadCacheManager.UrlKeyCodec.INSTANCE.urlKeys.get("http://h/x.apk"));
        DownloadTask task = manager.getTask("k1");
        DownloadEvent event = new DownloadEvent();
        DownloadOptions options = new DownloadOptions();
        // An event for an unknown key is dropped. The event for "k1" sets id 42, the listener, the
        // callback and index 2 on that task off the calling thread, hence the `await` on the id.
        entry.dispatchDownloadEvent("unknown", 1L, 1, event, options);
        entry.dispatchDownloadEvent("k1", 42L, 2, event, options);
        await(() -> task.id == 42L);
        assertSame(event, task.listener);
        assertSame(options, task.callback);
        assertEquals(2, task.index);
        // Once filtering is on, a lookup by URL resolves through the codec alias to the task
        // stored under "k1".
        settings("{\"filter_download_url_key\":1}");
        assertSame(task, manager.getTask("http://h/x.apk"));
    }

    /**
     * Factory stub that reports itself as never busy and last used at 0, so any age check finds it
     * idle. `release` sets the flag the sweep assertions read.
     */
    static final class IdleFactory implements DownloadTaskFactory {
        boolean released;
        public DownloadTask withContext(Context context) { return null; }
        public DownloadTask withId(long id) { return null; }
        public boolean accept(int slot) { return true; }
        public boolean isBusy() { return false; }
        public long getLastUsed() { return 0; }
        public void release() { released = true; }
    }

    @Test
    public void cacheCleanPoolsReleasedTaskDropsAliasesAndSweepsIdleOnesEveryFiveMinutes() throws Exception {
        settings("{\"filter_download_url_key\":1}");
        DownloadCacheManager codec = DownloadCacheManager.UrlKeyCodec.INSTANCE;
        manager.startTask(app, 7, null, spec("http://h/a.apk"), "key");
        DownloadTask task = manager.getTask("key");
        IdleFactory idle = new IdleFactory();
        manager.pendingQueue.add(idle);

        // Cleaning with id 3 does not match the task's click id 7, so the task is not pooled.
        new CacheCleanTask(entry, "http://h/a.apk", 3).run();
        assertFalse(manager.pendingQueue.contains(task));
        // Id 7 matches, so the task goes into `pendingQueue` and its key and URL alias are
        // removed. Because `lastSweepTime` was reset to 0, the idle sweep also runs: it releases
        // `idle` and removes it, leaving only the task in the queue.
        new CacheCleanTask(entry, "http://h/a.apk", 7).run();
        assertEquals(1, manager.pendingQueue.size());
        assertSame(task, manager.pendingQueue.get(0));
        assertNull(manager.tasksByKey.get("key"));
        assertFalse(codec.urlKeys.containsKey("http://h/a.apk"));
        assertTrue(idle.released);

        // A second clean shortly after the first does not sweep, since under five minutes have
        // passed. `later` stays unreleased and in the queue, which ends with three entries.
        IdleFactory later = new IdleFactory();
        manager.pendingQueue.add(later);
        manager.createAndEnqueue(app, 1, null, spec("http://h/b.apk"));
        settings("{}");
        new CacheCleanTask(entry, "http://h/b.apk", 1).run();
        assertFalse(later.released);
        assertEquals(3, manager.pendingQueue.size());
    }

    @Test
    public void listenerNotifyTaskReachesDirectAndSoftReferencedObservers() {
        List<String> seen = new ArrayList<>();
        qp event = new qp(1, "u");
        // The direct observer records the tag and whether it received the very same event object.
        DownloadObserver direct = (e, tag) -> seen.add("direct " + tag + (e == event));
        DownloadObserver soft = (e, tag) -> seen.add("soft " + tag);
        manager.listeners.add(direct);
        // The listener list mixes plain observers, soft references to observers and other objects.
        // The notify task calls the first two in list order and skips the string.
        manager.listeners.add(new SoftReference<>(soft));
        manager.listeners.add("not an observer");
        new ListenerNotifyTask(manager, event, "t").run();
        assertEquals(List.of("direct ttrue", "soft t"), seen);
    }

    @Test
    public void threadPoolsRunInlineOnlyOutsideMainProcessAndSchedule() throws Exception {
        ThreadPools pools = ThreadPools.SingletonHolder.instance;
        Thread caller = Thread.currentThread();
        Thread[] ran = new Thread[2];
        // The count of 3 covers the CPU task, the IO task and the scheduled task.
        CountDownLatch latch = new CountDownLatch(3);
        pools.executeCpu(() -> { ran[0] = Thread.currentThread(); latch.countDown(); }, true);
        pools.executeIo(() -> { ran[1] = Thread.currentThread(); latch.countDown(); });
        long start = System.currentTimeMillis();
        pools.schedule(latch::countDown, 50);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        // The scheduled task does not fire before its 50 ms delay.
        assertTrue(System.currentTimeMillis() - start >= 50);
        assertTrue(ran[0].getName().contains("CPUThreadPool"));
        assertTrue(ran[1].getName().contains("IOThreadPool"));

        // A process name with the ":push" suffix is not the main process, so `executeCpu` runs the
        // task inline on the caller's thread. The `finally` block restores the name for later
        // tests.
        ShadowApplication.setProcessName(app.getPackageName() + ":push");
        try {
            pools.executeCpu(() -> ran[0] = Thread.currentThread(), true);
            assertSame(caller, ran[0]);
        } finally {
            ShadowApplication.setProcessName(app.getPackageName());
        }
    }

    @Test
    public void saveMd5TaskStoresUrlDigestUnderModelId() {
        NativeDownloadModel model = new NativeDownloadModel();
        model.modelId = 5;
        new SaveMd5Task(model, "abc").run();
        SharedPreferences prefs = app.getSharedPreferences("sp_ttdownloader_md5", 0);
        // The value stored under the model id "5" is the lowercase hex MD5 digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", prefs.getString("5", null));
    }
}
