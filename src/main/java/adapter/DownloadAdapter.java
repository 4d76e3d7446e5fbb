package adapter;

import com.ss.android.socialbase.downloader.am.qp;

/**
 * The downloader adapter DownloadEntry registers; not the app's list adapter factory.
 */
public final class DownloadAdapter implements qp {
}
