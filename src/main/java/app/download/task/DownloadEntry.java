package app.download.task;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.iz.nr;

import java.util.concurrent.ConcurrentHashMap;

import adapter.PageAdapterFactory;

import api.DownloadConfigProvider;

import base.AppSettings;
import base.DownloadTask;
import base.DownloadTaskFactory;
import base.UrlNormalizer;

import common.ThreadHelper;

import core.CoreDownloadHandler;
import core.DownloadCore;

import entity.DownloadRecord;

import env.AppEnvironment;

import hooks.DownloadHook;

import impl.DefaultSettingsProvider;
import impl.DownloadStatusObserver;

import monitor.DownloadMonitor;

import spec.DownloadCallback;
import spec.DownloadConfig;
import spec.DownloadListener;
import spec.DownloadSpec;

import support.DbHelperTask;
import support.DownloadDbHelper;

import org.json.JSONObject;

/**
 * DownloadEntry 是下载链路的入口，负责根据配置决策下载最终方式，
 * 统一处理缓存、规范化 URL、复用与创建逻辑
 */
public final class DownloadEntry {

    /**
     * Written from inside the Runnable in getInstance rather than on the caller's path, so
     * volatile makes the assignment visible to threads that read it later.
     */
    public static volatile DownloadEntry instance;

    public final DownloadTaskManager listener;
    public final DownloadEventDispatcher eventDispatcher;
    public final DownloadHandler handler;

    public long createTime;

    public DownloadConfigHelper cachedHelper;

    /**
     * Wires settings, environment and options into the shared DownloadCore, runs the one-time
     * library setup, then registers the observer, the adapters and the monitor. Throws
     * IllegalArgumentException when the context or its application context is null.
     */
    public DownloadEntry(final Context context) {
        listener = DownloadTaskManager.getInstance();
        eventDispatcher = new DownloadEventDispatcher();
        createTime = System.currentTimeMillis();
        final JSONObject defaultSettings = AppSettings.defaultSettings;
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // Only the application context goes into the static AppSettings field, so a passed
        // Activity is not held there.
        AppSettings.appContext = context.getApplicationContext();
        l.iz(AppSettings.getContext());
        final DownloadDbHelper dbHelper = DownloadDbHelper.Holder.INSTANCE;
        TaskExecutor.Holder.INSTANCE.submit(new DbHelperTask(dbHelper), true);
        final DownloadCore downloadCore = DownloadCore.getInstance();
        final Context appContext = AppSettings.getContext();
        final DefaultSettingsProvider settings = new DefaultSettingsProvider();
        final AppEnvironment environment = new AppEnvironment(context);
        final DownloadOptions options = new DownloadOptions();
        // These three fields are replaced on every construction, even when the setup block below
        // is skipped because initialized is already true.
        downloadCore.settings = settings;
        downloadCore.environment = environment;
        downloadCore.options = options;
        // The initialized flag is set only after setUp and the handler registration return, so if
        // either throws, the whole block runs again on the next construction.
        if (appContext != null && !DownloadCore.initialized) {
            nr.b("application/vnd.android.package-archive");
            qp.b(appContext);
            qp.b(new DownloadHook());
            downloadCore.setUp();
            au.b(new CoreDownloadHandler());
            DownloadCore.initialized = true;
        }
        final DownloadStatusObserver statusObserver = new DownloadStatusObserver();
        // The status observer is replaced each time, and the new one is registered with the
        // downloader as well.
        DownloadCore.getInstance().statusObserver = statusObserver;
        l.iz(context).b(statusObserver);
        DownloadCore.getInstance();
        final PageAdapterFactory adapterFactory = new PageAdapterFactory();
        l.iz(qp.nt()).b(adapterFactory);
        qp.b((com.ss.android.socialbase.downloader.am.qp) new PageAdapterFactory());
        final DownloadCore monitoredCore = DownloadCore.getInstance();
        // Double-checked creation makes every DownloadEntry share one DownloadMonitor.
        if (DownloadMonitor.instance == null) {
            synchronized (DownloadMonitor.class) {
                if (DownloadMonitor.instance == null) {
                    DownloadMonitor.instance = new DownloadMonitor();
                }
            }
        }
        monitoredCore.monitor = DownloadMonitor.instance;
        handler = DownloadHandler.getInstance();
    }

    /**
     * The constructor runs inside a Runnable handed to ThreadHelper.execute, and instance is
     * assigned there rather than on this line's path.
     */
    public static DownloadEntry getInstance(final Context context) {
        if (instance == null) {
            synchronized (DownloadEntry.class) {
                if (instance == null) {
                    ThreadHelper.execute(new Runnable() {
                        @Override
                        public void run() {
                            DownloadEntry.instance = new DownloadEntry(context);
                        }
                    });
                }
            }
        }
        return instance;
    }

    public static com.ss.android.socialbase.downloader.l.qp queryDownloadInfo(final String url) {
        if (TextUtils.isEmpty(null)) {
            return loadDownloadInfo(url);
        }
        return l.iz(AppSettings.getContext()).iz(url, null);
    }

    /**
     * A null or empty url returns null without touching DownloadCore.
     */
    public static com.ss.android.socialbase.downloader.l.qp loadDownloadInfo(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final DownloadCore downloadCore = DownloadCore.getInstance();
        final Context context = AppSettings.getContext();
        return DownloadCore.queryDownloadInfo(context, url);
    }

    /**
     * The first call creates the process-wide DownloadConfigHelper under a lock. Later calls
     * return the cached reference.
     */
    public final DownloadConfigProvider getConfig() {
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
     * The work runs through ThreadHelper.execute. A null spec or a spec with an empty url is
     * dropped without any callback.
     */
    @MainThread
    public final void handleAppLinkClick(final Context context, final int clickType, final DownloadCallback callback, final DownloadSpec spec) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                final DownloadTaskManager manager = listener;
                if (spec == null || TextUtils.isEmpty(spec.getUrl())) {
                    return;
                }
                final JSONObject settings = AppSettings.getSettings();
                // Only the value 1 turns on lookup by normalized key. A missing setting or any
                // other value keys by the raw URL.
                final boolean filterUrlKey = settings.optInt("filter_download_url_key", 0) == 1;
                final UrlNormalizer normalizer = UrlNormalizer.Holder.INSTANCE;
                final String urlKey = normalizer.keyForUrl(spec.getUrl());
                final ConcurrentHashMap factories = manager.taskFactories;
                final DownloadTaskFactory factory;
                if (filterUrlKey && !TextUtils.isEmpty(urlKey)) {
                    factory = (DownloadTaskFactory) factories.get(urlKey);
                    if (spec instanceof DownloadRecord) {
                        final DownloadRecord record = (DownloadRecord) spec;
                        // The key is stored only when the record has none, so an existing urlKey
                        // is never overwritten.
                        if (TextUtils.isEmpty(record.urlKey)) {
                            record.urlKey = urlKey;
                        }
                    }
                } else {
                    factory = (DownloadTaskFactory) factories.get(spec.getUrl());
                }
                // A factory registered for this key wins over reuse and creation. It always builds
                // and starts a fresh task.
                if (factory != null) {
                    final DownloadTask task = factory.create(context);
                    task.bindCallback(clickType, callback);
                    task.setSpec(spec);
                    task.start();
                    return;
                }
                // existing tasks are reused, otherwise a new one is created
                final boolean reuse = !manager.registeredTasks.isEmpty();
                if (!filterUrlKey) {
                    if (reuse) {
                        manager.reuseTask(context, clickType, callback, spec);
                    } else {
                        manager.createTask(context, clickType, callback, spec);
                    }
                    return;
                }
                // With filtering on, the key order is the url key, then the spec key, then no key
                // at all, as in the unfiltered path.
                if (!TextUtils.isEmpty(urlKey)) {
                    if (reuse) {
                        manager.reuseTaskWithKey(context, clickType, callback, spec, urlKey);
                    } else {
                        manager.createTaskWithKey(context, clickType, callback, spec, urlKey);
                    }
                    return;
                }
                final String specKey = normalizer.keyForSpec(spec);
                if (TextUtils.isEmpty(specKey)) {
                    if (reuse) {
                        manager.reuseTask(context, clickType, callback, spec);
                    } else {
                        manager.createTask(context, clickType, callback, spec);
                    }
                    return;
                }
                if (reuse) {
                    manager.reuseTaskWithKey(context, clickType, callback, spec, specKey);
                } else {
                    manager.createTaskWithKey(context, clickType, callback, spec, specKey);
                }
                // On this path the spec key is stored on the record only after the manager call,
                // while the url-key path stores it before.
                if (spec instanceof DownloadRecord) {
                    final DownloadRecord record = (DownloadRecord) spec;
                    if (TextUtils.isEmpty(record.urlKey)) {
                        record.urlKey = specKey;
                    }
                }
            }
        });
    }

    @MainThread
    public final void dispatchDownloadEvent(final String key, final long downloadId, final int eventType, final DownloadListener adListener, final DownloadConfig downloadConfig) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The last two arguments of handleAction are always null from this entry point.
                listener.handleAction(key, downloadId, eventType, adListener, downloadConfig, null, null);
            }
        });
    }
}
