package downloadcore;

import android.content.Context;

/**
 * A pooled download task: callers bind it to a context or id, release their slot with accept, and
 * the cache sweep releases it when idle.
 */
public interface DownloadTaskFactory {

    DownloadTask withContext(Context context);

    DownloadTask withId(long id);

    /**
     * Unbinds the caller's slot; true when no slot stays bound, so the task may go back to the pool.
     */
    boolean accept(int slot);

    boolean isBusy();

    long getLastUsed();

    void release();
}
