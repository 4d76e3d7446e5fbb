/*
 * Keeps a single process-wide registry of download tasks, plus the listener list walked by the
 * Runnable tasks in this package. Entries come either from a factory taken off the head of
 * pendingQueue or, when it is empty, from a fresh DownloadTask. Each is given a context, slot,
 * config, spec and sometimes a key, prepared, then stored in tasksByKey. enqueueTask stores by
 * download URL, while startTask stores by caller key and records the URL's first key; getTask and
 * updateTask read entries back, optionally through a normalized key when filter_download_url_key
 * is 1.
 */
package app.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import base.AppSettings;
import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;
import downloadcore.DownloadCacheManager;
import downloadcore.DownloadTask;
import downloadcore.DownloadTaskFactory;
import downloadmodel.DownloadConfig;
import downloadoptions.DownloadTaskOptions;
import downloadoptions.ProgressListener;

public final class DownloadTaskManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile DownloadTaskManager instance = null;
    /**
     * Reusable factories; the synchronized entry points consume them from index 0, oldest first.
     */
    public final CopyOnWriteArrayList pendingQueue = new CopyOnWriteArrayList();
    /**
     * Holds either factories or tasks; getTask returns only values that are DownloadTask
     * instances.
     */
    public final ConcurrentHashMap tasksByKey = new ConcurrentHashMap();
    /**
     * Entries are DownloadObserver objects or SoftReferences to them; copy-on-write lets the tasks
     * iterate a snapshot without locking.
     */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastSweepTime;

    public static DownloadTaskManager getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                // The second check inside the lock keeps two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new DownloadTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so two callers cannot take the same pending factory.
     */
    public final synchronized void enqueueTask(Context context, int slot, DownloadConfig config, DownloadSpec spec) {
        if (this.pendingQueue.size() <= 0) {
            createAndEnqueue(context, slot, config, spec);
            return;
        }
        DownloadTaskFactory taskFactory = (DownloadTaskFactory) this.pendingQueue.remove(0);
        DownloadTask task = taskFactory.withContext(context);
        task.setConfig(slot, config);
        task.setSpec(spec);
        task.prepare();
        // The factory, not the task withContext returned, is what gets stored under the URL.
        this.tasksByKey.put(spec.getDownloadUrl(), taskFactory);
    }

    public final void createAndEnqueue(Context context, int slot, DownloadConfig config, DownloadSpec spec) {
        DownloadTask task = new DownloadTask();
        task.withContext(context);
        task.setConfig(slot, config);
        task.setSpec(spec);
        task.prepare();
        // A later call with the same URL replaces this entry.
        this.tasksByKey.put(spec.getDownloadUrl(), task);
    }

    public final synchronized void startTask(Context context, int slot, DownloadConfig config, DownloadSpec spec, String key) {
        if (this.pendingQueue.size() <= 0) {
            createAndRunTask(context, slot, config, spec, key);
            return;
        }
        DownloadTaskFactory taskFactory = (DownloadTaskFactory) this.pendingQueue.remove(0);
        DownloadTask task = taskFactory.withContext(context);
        task.setConfig(slot, config);
        task.setSpec(spec);
        task.setKey(key);
        task.prepare();
        // Stored under the caller key rather than the URL.
        this.tasksByKey.put(key, taskFactory);
        DownloadCacheManager cacheManager = DownloadCacheManager.UrlKeyCodec.INSTANCE;
        String url = spec.getDownloadUrl();
        // Remember the first key registered for each URL.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            ConcurrentHashMap<String, String> urlKeys = cacheManager.urlKeys;
            // Example: starting URL U with key k1 and later k2 leaves U mapped to k1, while
            // tasksByKey holds both keys.
            if (!urlKeys.containsKey(url)) {
                urlKeys.put(url, key);
            }
        }
    }

    public final void createAndRunTask(Context context, int slot, DownloadConfig config, DownloadSpec spec, String key) {
        DownloadTask task = new DownloadTask();
        task.withContext(context);
        task.setConfig(slot, config);
        task.setSpec(spec);
        task.setKey(key);
        task.prepare();
        this.tasksByKey.put(key, task);
        DownloadCacheManager cacheManager = DownloadCacheManager.UrlKeyCodec.INSTANCE;
        String url = spec.getDownloadUrl();
        // Remember the first key registered for each URL.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            ConcurrentHashMap<String, String> urlKeys = cacheManager.urlKeys;
            if (!urlKeys.containsKey(url)) {
                urlKeys.put(url, key);
            }
        }
    }

    public final DownloadTask getTask(String key) {
        if (tasksByKey == null || tasksByKey.size() == 0 || TextUtils.isEmpty(key)) {
            return null;
        }
        // With URL-key filtering enabled, tasks are looked up by the normalized key.
        if (AppSettings.getSettings().optInt("filter_download_url_key", 0) == 1) {
            // Unlike updateTask, the normalized key is used as is, with no fallback to the
            // original key.
            key = DownloadCacheManager.UrlKeyCodec.INSTANCE.toKey(key);
        }
        DownloadTaskFactory taskFactory = (DownloadTaskFactory) tasksByKey.get(key);
        if (taskFactory instanceof DownloadTask) {
            return (DownloadTask) taskFactory;
        }
        // Reached when nothing is stored under the key, or when the stored value is a factory that
        // is not a DownloadTask.
        return null;
    }

    public final void updateTask(String key, long id, int index, DownloadListener listener, DownloadCallback callback, ProgressListener progress, DownloadTaskOptions options) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        boolean cacheEnabled = AppSettings.getSettings().optInt("filter_download_url_key", 0) == 1;
        String cacheUrl = DownloadCacheManager.UrlKeyCodec.INSTANCE.toKey(key);
        // Example: with the setting at 1 and toKey giving an empty string, the lookup falls back
        // to the raw key.
        DownloadTaskFactory taskFactory = (DownloadTaskFactory) (cacheEnabled && !TextUtils.isEmpty(cacheUrl) ? tasksByKey.get(cacheUrl) : tasksByKey.get(key));
        // With no matching entry, the call does nothing.
        if (taskFactory != null) {
            DownloadTask task = taskFactory.withId(id);
            task.setListener(listener);
            task.setCallback(callback);
            task.setProgressListener(progress);
            task.setOptions(options);
            task.setIndex(index);
        }
    }
}
