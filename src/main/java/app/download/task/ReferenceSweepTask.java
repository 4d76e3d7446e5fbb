/*
 * When run, passes over the manager's listener list using a copy-on-write snapshot, so
 * registrations made meanwhile neither throw nor join the pass.
 */
package app.download.task;

import java.lang.ref.SoftReference;

import observer.DownloadObserver;

public final class ReferenceSweepTask implements Runnable {

    public final DownloadTaskManager manager;

    public ReferenceSweepTask(DownloadTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Dereferences soft-referenced observers; the list itself is left unchanged.
        for (Object obj : this.manager.listeners) {
            if (!(obj instanceof DownloadObserver) && (obj instanceof SoftReference)) {
                SoftReference softReference = (SoftReference) obj;
                // A cleared SoftReference returns null, which fails instanceof, so that entry is
                // passed over.
                if (softReference.get() instanceof DownloadObserver) {
                    softReference.get();
                }
            }
        }
    }
}
