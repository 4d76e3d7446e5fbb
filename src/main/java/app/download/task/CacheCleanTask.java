/*
 * Looks up the download task factory registered for a url on the owner's task manager. When the
 * factory accepts this task's flag, it moves the factory into the manager's pending queue and
 * drops its key mapping. Each run may then sweep that queue, releasing and removing factories that
 * are idle and unused for more than five minutes. The manager's lastSweepTime is shared across
 * runs and limits the sweep to once per interval.
 */
package app.download.task;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import base.AppSettings;
import downloadcore.DownloadCacheManager;
import downloadcore.DownloadTaskFactory;

/**
 * 按 url 查找下载任务：{@link DownloadTaskFactory#accept(int)} 通过后加入待处理队列并移除其映射。
 * <p>距上次清理超过 5 分钟时，释放并移除待处理队列中空闲且超过 5 分钟未使用的任务。</p>
 */
public final class CacheCleanTask implements Runnable {
    public final int flag;
    public final DownloadEntry owner;
    public final String url;

    public CacheCleanTask(DownloadEntry owner, String url, int flag) {
        this.owner = owner;
        this.url = url;
        this.flag = flag;
    }

    @Override
    public final void run() {
        DownloadTaskManager manager = owner.taskManager;

        String key = url;
        // An empty or null url ends the run before any lookup or sweep.
        if (TextUtils.isEmpty(key)) return;

        // When this setting equals 1 and the codec yields a non-empty key, the map is read and
        // written with the canonical key; otherwise the raw url is used, so a setting of 0 always
        // uses the url.
        boolean enableCompatMapping = (AppSettings.getSettings().optInt("filter_download_url_key", 0) == 1);
        DownloadCacheManager codec = DownloadCacheManager.UrlKeyCodec.INSTANCE;
        String canonical = codec.toKey(key);

        ConcurrentHashMap<String, DownloadTaskFactory> map = manager.tasksByKey;
        DownloadTaskFactory taskFactory;
        if (enableCompatMapping && !TextUtils.isEmpty(canonical)) {
            taskFactory = map.get(canonical);
        } else {
            taskFactory = map.get(key);
        }
        if (taskFactory == null) return;

        // 清理并处理映射一致性
        if (taskFactory.accept(flag)) {
            manager.pendingQueue.add(taskFactory);
            if (enableCompatMapping && !TextUtils.isEmpty(canonical)) {
                map.remove(canonical);
                // 同步清理别名：移除所有指向 canonical 的别名
                Iterator<Map.Entry<String, String>> it = codec.urlKeys.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> en = it.next();
                    if (TextUtils.equals(en.getValue(), canonical)) {
                        it.remove();
                        // Keeps keyIndexMap in step with urlKeys, so neither map keeps an alias
                        // for the removed canonical key.
                        codec.keyIndexMap.remove(en.getKey());
                    }
                }
            } else {
                map.remove(key);
            }
        }

        long now = System.currentTimeMillis();
        // The sweep runs at most once per 300000 ms (5 minutes), but removal above runs on every call.
        if (now - manager.lastSweepTime < 300000L) return;
        manager.lastSweepTime = now;

        CopyOnWriteArrayList<DownloadTaskFactory> pending = manager.pendingQueue;
        if (pending.isEmpty()) return;

        long baseline = System.currentTimeMillis();
        List<DownloadTaskFactory> expired = new ArrayList<>(); //need to be cleared at this point
        // Iterating a CopyOnWriteArrayList walks a snapshot, which is why removal waits for
        // removeAll after the loop. For example, a factory last used 200000 ms ago is kept, while
        // one idle for 400000 ms and not busy is released.
        for (DownloadTaskFactory factory : pending) {
            if (factory.isBusy()
                    || baseline - factory.getLastUsed() <= 300000L) continue;
            factory.release();
            expired.add(factory);
        }

        //clear the tasks
        if (!expired.isEmpty()) pending.removeAll(expired);
    }
}
