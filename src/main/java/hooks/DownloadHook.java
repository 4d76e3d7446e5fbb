package hooks;

import com.ss.android.socialbase.downloader.downloader.qp;

/**
 * The hook DownloadEntry registers with the downloader.
 */
public final class DownloadHook implements qp.Hook {
}
