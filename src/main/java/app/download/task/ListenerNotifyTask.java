/*
 * Sends one event and tag to each registered observer when run. Entries that are DownloadObserver
 * objects are used directly, SoftReferences to one are unwrapped, and any other entry is skipped.
 */
package app.download.task;

import com.ss.android.socialbase.downloader.l.qp;

import java.lang.ref.SoftReference;

import observer.DownloadObserver;

public final class ListenerNotifyTask implements Runnable {
    public final DownloadTaskManager manager;
    public final String tag;
    public final qp event;

    public ListenerNotifyTask(DownloadTaskManager manager, qp event, String tag) {
        this.manager = manager;
        this.event = event;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Iterates a copy-on-write snapshot, so an observer added during delivery waits for the
        // next run.
        for (Object obj : this.manager.listeners) {
            if (!(obj instanceof DownloadObserver)) {
                if (!(obj instanceof SoftReference)) {
                    continue;
                }
                SoftReference reference = (SoftReference) obj;
                if (!(reference.get() instanceof DownloadObserver)) {
                    continue;
                }
                obj = reference.get();
            }
            ((DownloadObserver) obj).onDownloadEvent(this.event, this.tag);
        }
    }
}
