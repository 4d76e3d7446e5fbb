/*
 * A reusable download task whose methods are all synchronized on the instance. Callers bind one
 * DownloadConfig per integer slot with setConfig and unbind it with accept, and the task stays
 * busy while any slot is bound. withContext, setConfig, prepare and accept refresh lastUsed, so
 * idle time can be measured from the last of those calls.
 */
package downloadcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;
import downloadmodel.DownloadConfig;
import downloadoptions.DownloadTaskOptions;
import downloadoptions.ProgressListener;

/**
 * One download task: what to download, the callbacks bound to it by slot, and the event context
 * and options set later by DownloadTaskManager.updateTask.
 */
public final class DownloadTask implements DownloadTaskFactory {

    public Context context;
    public long id;
    public String key;
    public DownloadSpec spec;
    public DownloadListener listener;
    public DownloadCallback callback;
    public ProgressListener progressListener;
    public DownloadTaskOptions options;
    public int index;
    public boolean prepared;
    public final Map<Integer, DownloadConfig> configs = new HashMap<>();
    /**
     * Set at construction, so a task that was never used still reports when it was created.
     */
    private long lastUsed = System.currentTimeMillis();

    @Override
    public synchronized DownloadTask withContext(Context context) {
        this.context = context;
        lastUsed = System.currentTimeMillis();
        return this;
    }

    @Override
    public synchronized DownloadTask withId(long id) {
        this.id = id;
        return this;
    }

    public synchronized void setConfig(int slot, DownloadConfig config) {
        configs.put(slot, config);
        lastUsed = System.currentTimeMillis();
    }

    public synchronized void setSpec(DownloadSpec spec) {
        this.spec = spec;
    }

    public synchronized void setKey(String key) {
        this.key = key;
    }

    /**
     * Marks the task ready to download its spec.
     */
    public synchronized void prepare() {
        // prepared stays false when no spec is set, so calling prepare before setSpec leaves the
        // task not ready until prepare runs again.
        prepared = spec != null;
        lastUsed = System.currentTimeMillis();
    }

    public synchronized void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public synchronized void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public synchronized void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public synchronized void setOptions(DownloadTaskOptions options) {
        this.options = options;
    }

    public synchronized void setIndex(int index) {
        this.index = index;
    }

    @Override
    public synchronized boolean accept(int slot) {
        // Removing a slot that was never bound does nothing but still refreshes lastUsed. For
        // example, with slots 1 and 2 bound, accept(1) returns false and accept(2) returns true.
        configs.remove(slot);
        lastUsed = System.currentTimeMillis();
        return configs.isEmpty();
    }

    @Override
    public synchronized boolean isBusy() {
        return !configs.isEmpty();
    }

    @Override
    public synchronized long getLastUsed() {
        return lastUsed;
    }

    @Override
    public synchronized void release() {
        // Clears bindings and references but keeps id, index and lastUsed, so a released task
        // reports not busy and keeps its last-use time.
        configs.clear();
        context = null;
        spec = null;
        key = null;
        listener = null;
        callback = null;
        progressListener = null;
        options = null;
        prepared = false;
    }
}
