/*
 * When run, iterates the manager's listeners through a copy-on-write snapshot, so concurrent
 * changes to the list neither throw nor show up in this pass.
 */
package app.download.task;

import java.lang.ref.SoftReference;

import observer.DownloadObserver;

public final class ListSweepTask implements Runnable {

    public final DownloadTaskManager manager;

    public ListSweepTask(DownloadTaskManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Dereferences soft-referenced observers; the list itself is left unchanged.
        for (Object element : this.manager.listeners) {
            if (!(element instanceof DownloadObserver) && element instanceof SoftReference) {
                SoftReference reference = (SoftReference) element;
                // A SoftReference cleared by the collector yields null, failing the instanceof
                // test, and is skipped.
                if (reference.get() instanceof DownloadObserver) {
                    reference.get();
                }
            }
        }
    }
}
