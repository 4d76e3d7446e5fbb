/*
 * Sets up the download stack and routes download requests to DownloadTaskManager. The constructor,
 * reached through getInstance, stores the application context in AppSettings and wires
 * DownloadCore with settings, environment, options, a status observer, adapters and the shared
 * DownloadMonitor. It also runs the one-time library setup guarded by DownloadCore.initialized.
 * handleAppLinkClick and dispatchDownloadEvent push their work onto the ThreadPools CPU pool,
 * where the task manager's tasksByKey map and pendingQueue decide whether a stored task factory is
 * reused or the manager enqueues or starts a task. The static lookups read stored download info
 * for a url through DownloadCore.
 */
package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.iz.nr;

import java.util.concurrent.ConcurrentHashMap;

import adapter.DownloadAdapter;

import api.DownloadConfigProvider;

import app.install.ForegroundTracker;

import base.AppSettings;

import db.DownloadDbHelper;

import downloadcore.DownloadCacheManager;
import downloadcore.DownloadTask;
import downloadcore.DownloadTaskFactory;

import core.CoreDownloadHandler;
import core.DownloadCore;

import downloadimpl.DownloadOptions;
import downloadimpl.DownloadRecord;

import env.AppEnvironment;

import hooks.DownloadHook;

import impl.DefaultSettingsProvider;
import impl.DownloadStatusObserver;

import monitor.DownloadMonitor;

import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;
import downloadmodel.DownloadConfig;

import support.DbHelperTask;

import org.json.JSONObject;

/**
 * DownloadEntry 是下载链路的入口，负责根据配置决策下载最终方式，
 * 统一处理缓存、规范化 URL、复用与创建逻辑
 */
public final class DownloadEntry {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    public static volatile DownloadEntry instance;

    /**
     * Taken from DownloadTaskManager.getInstance(); handleAppLinkClick and dispatchDownloadEvent
     * work through its tasksByKey map, pendingQueue and task methods.
     */
    public final DownloadTaskManager taskManager;
    public final DownloadEventDispatcher eventDispatcher;
    public final DownloadHandler handler;

    /**
     * Wall-clock time of construction, in milliseconds since the epoch.
     */
    public long createTime;

    /**
     * Filled lazily by getConfig, so later calls return it without touching the
     * DownloadConfigHelper class lock.
     */
    public DownloadConfigHelper cachedHelper;

    /**
     * The taskManager and eventDispatcher fields are assigned before the context check, but a
     * failed check throws, so no half-built instance is returned.
     */
    public DownloadEntry(final Context context) {
        taskManager = DownloadTaskManager.getInstance();
        eventDispatcher = new DownloadEventDispatcher();
        createTime = System.currentTimeMillis();
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // Stored first because every following AppSettings.getContext() call in this constructor
        // reads this value.
        AppSettings.appContext = context.getApplicationContext();
        l.iz(AppSettings.getContext());
        final DownloadDbHelper dbHelper = DownloadDbHelper.Holder.INSTANCE;
        // The database helper work is handed to the CPU pool instead of running on the caller's
        // thread.
        ThreadPools.SingletonHolder.instance.executeCpu(new DbHelperTask(dbHelper), true);
        final DownloadCore downloadCore = DownloadCore.getInstance();
        final Context appContext = AppSettings.getContext();
        final DefaultSettingsProvider settings = new DefaultSettingsProvider();
        final AppEnvironment environment = new AppEnvironment(context);
        final DownloadOptions options = new DownloadOptions();
        // These three fields are replaced on every construction, while the block below runs only
        // while DownloadCore.initialized is false.
        downloadCore.settings = settings;
        downloadCore.environment = environment;
        downloadCore.options = options;
        // A null application context or an earlier setup skips the library registration; the flag
        // is set only after setUp and the handler registration finish, so an exception before that
        // leaves it false.
        if (appContext != null && !DownloadCore.initialized) {
            nr.b("application/vnd.android.package-archive");
            qp.b(appContext);
            qp.b(new DownloadHook());
            downloadCore.setUp();
            au.b(new CoreDownloadHandler());
            DownloadCore.initialized = true;
        }
        // The observer is kept on DownloadCore and also registered with the library for this
        // context.
        final DownloadStatusObserver statusObserver = new DownloadStatusObserver();
        DownloadCore.getInstance().statusObserver = statusObserver;
        l.iz(context).b(statusObserver);
        DownloadCore.getInstance();
        final DownloadAdapter adapterFactory = new DownloadAdapter();
        l.iz(qp.nt()).b(adapterFactory);
        qp.b((com.ss.android.socialbase.downloader.am.qp) new DownloadAdapter());
        final DownloadCore monitoredCore = DownloadCore.getInstance();
        // Double-checked creation under the DownloadMonitor class lock, so every core gets the
        // same monitor instance.
        if (DownloadMonitor.instance == null) {
            synchronized (DownloadMonitor.class) {
                if (DownloadMonitor.instance == null) {
                    DownloadMonitor.instance = new DownloadMonitor();
                }
            }
        }
        monitoredCore.monitor = DownloadMonitor.instance;
        handler = DownloadHandler.getInstance();
        AppSettings.foregroundState = ForegroundTracker.Holder.INSTANCE;
    }

    /**
     * The first call builds the instance on the caller's thread, so a null context throws here.
     */
    public static DownloadEntry getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadEntry.class) {
                if (instance == null) {
                    instance = new DownloadEntry(context);
                }
            }
        }
        return instance;
    }

    public static com.ss.android.socialbase.downloader.l.qp queryDownloadInfo(final String url) {
        // TextUtils.isEmpty returns true for null, so this lookup always goes on to
        // loadDownloadInfo with the given url.
        if (TextUtils.isEmpty(null)) {
            return loadDownloadInfo(url);
        }
        return l.iz(AppSettings.getContext()).iz(url, null);
    }

    public static com.ss.android.socialbase.downloader.l.qp loadDownloadInfo(final String url) {
        // A null or empty url returns null without any DownloadCore query.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final DownloadCore downloadCore = DownloadCore.getInstance();
        return DownloadCore.queryDownloadInfo(AppSettings.getContext(), url);
    }

    public final DownloadConfigProvider getConfig() {
        // On the first call from any entry the DownloadConfigHelper singleton is created under its
        // class lock; this entry then keeps its own reference.
        if (cachedHelper == null) {
            if (DownloadConfigHelper.instance == null) {
                synchronized (DownloadConfigHelper.class) {
                    if (DownloadConfigHelper.instance == null) {
                        DownloadConfigHelper.instance = new DownloadConfigHelper();
                    }
                }
            }
            cachedHelper = DownloadConfigHelper.instance;
        }
        return cachedHelper;
    }

    /**
     * The work runs on the CPU pool of ThreadPools. A null spec or a spec with an empty url is
     * dropped without any callback.
     */
    @MainThread
    public final void handleAppLinkClick(final Context context, final int slot, final DownloadConfig callback, final DownloadSpec spec) {
        ThreadPools.SingletonHolder.instance.executeCpu(new Runnable() {
            @Override
            public void run() {
                final DownloadTaskManager manager = taskManager;
                if (spec == null || TextUtils.isEmpty(spec.getDownloadUrl())) {
                    return;
                }
                final JSONObject settings = AppSettings.getSettings();
                // Filtering is on only when the setting holds exactly 1; a missing setting
                // defaults to 0, which means off.
                final boolean filterUrlKey = settings.optInt("filter_download_url_key", 0) == 1;
                final DownloadCacheManager normalizer = DownloadCacheManager.UrlKeyCodec.INSTANCE;
                // The normalized key is computed even with filtering off, but then only the raw
                // download url is used for the lookup.
                final String urlKey = normalizer.toKey(spec.getDownloadUrl());
                final ConcurrentHashMap factories = manager.tasksByKey;
                final DownloadTaskFactory factory;
                // Example: with filtering on and toKey giving "k1", the factory is looked up under
                // "k1"; with filtering off, or an empty key, it is looked up under the raw
                // download url.
                if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                    factory = (DownloadTaskFactory) factories.get(urlKey);
                    if (spec instanceof DownloadRecord) {
                        final DownloadRecord record = (DownloadRecord) spec;
                        // The key is stored only when the record has none, so an existing taskKey
                        // is never overwritten.
                        if (TextUtils.isEmpty(record.taskKey)) {
                            record.taskKey = urlKey;
                        }
                    }
                } else {
                    factory = (DownloadTaskFactory) factories.get(spec.getDownloadUrl());
                }
                // A found factory is reused: its task gets the context, slot, callback and this
                // spec, then prepare runs, and no manager method is called.
                if (factory != null) {
                    final DownloadTask task = factory.withContext(context);
                    task.setConfig(slot, callback);
                    task.setSpec(spec);
                    task.prepare();
                    return;
                }
                // existing tasks are reused, otherwise a new one is created
                final boolean reuse = !manager.pendingQueue.isEmpty();
                // Filtering off: the spec goes to the manager without a key.
                if (!filterUrlKey) {
                    if (reuse) {
                        manager.enqueueTask(context, slot, callback, spec);
                    } else {
                        manager.createAndEnqueue(context, slot, callback, spec);
                    }
                    return;
                }
                // Filtering on with a url key: the key is passed along, and a DownloadRecord's
                // empty taskKey was already filled with it above.
                if (!TextUtils.isEmpty(urlKey)) {
                    if (reuse) {
                        manager.startTask(context, slot, callback, spec, urlKey);
                    } else {
                        manager.createAndRunTask(context, slot, callback, spec, urlKey);
                    }
                    return;
                }
                // Filtering on but the url gave no key: a key derived from the spec is tried, and
                // if that is empty too the call takes the keyless path, as with filtering off.
                final String specKey = normalizer.keyForSpec(spec);
                if (TextUtils.isEmpty(specKey)) {
                    if (reuse) {
                        manager.enqueueTask(context, slot, callback, spec);
                    } else {
                        manager.createAndEnqueue(context, slot, callback, spec);
                    }
                    return;
                }
                if (reuse) {
                    manager.startTask(context, slot, callback, spec, specKey);
                } else {
                    manager.createAndRunTask(context, slot, callback, spec, specKey);
                }
                // Unlike the url-key branch, the spec key is written to the record after the
                // manager call, and only when the record has no taskKey yet.
                if (spec instanceof DownloadRecord) {
                    final DownloadRecord record = (DownloadRecord) spec;
                    if (TextUtils.isEmpty(record.taskKey)) {
                        record.taskKey = specKey;
                    }
                }
            }
        }, false);
    }

    @MainThread
    public final void dispatchDownloadEvent(final String key, final long downloadId, final int eventType, final DownloadListener adListener, final DownloadCallback callback) {
        // Returns at once; the manager update runs later on the CPU pool, so the caller gets no
        // result here.
        ThreadPools.SingletonHolder.instance.executeCpu(new Runnable() {
            @Override
            public void run() {
                // The last two arguments of updateTask are always null from this entry point.
                taskManager.updateTask(key, downloadId, eventType, adListener, callback, null, null);
            }
        }, false);
    }
}
