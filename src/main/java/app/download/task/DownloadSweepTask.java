/*
 * Carries a manager together with a DownloadSpec, DownloadCallback and DownloadListener fixed at
 * construction. Its run reads only the manager's listeners, walking a copy-on-write snapshot so
 * concurrent additions or removals neither throw nor join the pass.
 */
package app.download.task;

import java.lang.ref.SoftReference;

import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;
import observer.DownloadObserver;

public final class DownloadSweepTask implements Runnable {
    public final DownloadCallback callback;
    public final DownloadSpec taskInfo;
    public final DownloadTaskManager manager;
    public final DownloadListener listener;

    public DownloadSweepTask(DownloadTaskManager manager, DownloadSpec taskInfo, DownloadCallback callback, DownloadListener listener) {
        this.manager = manager;
        this.taskInfo = taskInfo;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Dereferences soft-referenced observers; the list itself is left unchanged.
        for (Object element : this.manager.listeners) {
            // Direct DownloadObserver entries are passed over; a SoftReference whose referent has
            // been cleared returns null and fails instanceof.
            if (!(element instanceof DownloadObserver) && element instanceof SoftReference) {
                SoftReference reference = (SoftReference) element;
                if (reference.get() instanceof DownloadObserver) {
                    reference.get();
                }
            }
        }
    }
}
