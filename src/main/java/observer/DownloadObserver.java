package observer;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * Observer of download events, registered in DownloadTaskManager.listeners.
 */
public interface DownloadObserver {
    void onDownloadEvent(qp event, String tag);
}
