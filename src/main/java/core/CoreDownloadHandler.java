package core;

import com.ss.android.socialbase.downloader.impls.au;

/**
 * The download handler DownloadEntry installs in the downloader.
 */
public final class CoreDownloadHandler implements au.Handler {
}
