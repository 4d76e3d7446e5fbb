/*
 * Base for the download tests, giving each test the same starting state. Before each test it
 * empties every shared registry and cached setting the download code reads, then builds a fresh
 * `DownloadEntry`. It also provides helpers to set settings JSON, build a record for a URL, and
 * poll for work done on the pools.
 */
package app.download.task;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import base.AppSettings;
import core.DownloadCore;
import db.DownloadDbHelper;
import downloadcore.DownloadCacheManager;
import downloadimpl.DownloadRecord;

/** Fresh helper state for each test: settings unset, registries empty, DownloadEntry built anew. */
public abstract class DownloadTestBase {
    protected Application app;
    protected DownloadEntry entry;
    protected DownloadTaskManager manager;

    @Before
    public void resetHelper() {
        app = RuntimeEnvironment.getApplication();
        DownloadEntry.instance = null;
        DownloadCore.initialized = false;
        // A null cache means no settings are set. `settings()` replaces the whole object, so each
        // call drops the keys set earlier.
        AppSettings.cachedSettings = null;
        manager = DownloadTaskManager.getInstance();
        manager.tasksByKey.clear();
        manager.pendingQueue.clear();
        manager.listeners.clear();
        manager.lastSweepTime = 0;
        DownloadCacheManager.UrlKeyCodec.INSTANCE.urlKeys.clear();
        DownloadCacheManager.UrlKeyCodec.INSTANCE.keyIndexMap.clear();
        DownloadDbHelper.Holder.INSTANCE.models.clear();
        entry = DownloadEntry.getInstance(app);
    }

    protected static void settings(String json) throws Exception {
        AppSettings.cachedSettings = new JSONObject(json);
    }

    protected static DownloadRecord spec(String url) {
        // The record comes from a fresh builder's model, with only its URL set.
        DownloadRecord record = new DownloadRecord.DownloadRecordBuilder().model;
        record.downloadUrl = url;
        return record;
    }

    /** Waits up to 5 s for work handed to the pools. */
    protected static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
        }
        // This final check after the loop lets a condition that turns true during the last sleep
        // still pass.
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }
}
