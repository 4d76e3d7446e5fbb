package impl;

import com.ss.android.socialbase.downloader.b.b;

/**
 * The status listener DownloadEntry registers with the downloader.
 */
public final class DownloadStatusObserver implements b.qp {
}
