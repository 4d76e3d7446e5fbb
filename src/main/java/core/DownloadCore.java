package core;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import downloadimpl.DownloadOptions;
import env.AppEnvironment;
import impl.DefaultSettingsProvider;
import impl.DownloadStatusObserver;
import monitor.DownloadMonitor;

/**
 * The pieces DownloadEntry wires into the downloader, shared by the whole process.
 */
public final class DownloadCore {

    private static final DownloadCore INSTANCE = new DownloadCore();

    /**
     * Set once setUp and the handler registration in DownloadEntry have run.
     */
    public static volatile boolean initialized;

    public volatile DefaultSettingsProvider settings;
    public volatile AppEnvironment environment;
    public volatile DownloadOptions options;
    public volatile DownloadStatusObserver statusObserver;
    public volatile DownloadMonitor monitor;

    public static DownloadCore getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the downloader read its settings from the settings provider.
     */
    public void setUp() {
        com.ss.android.socialbase.downloader.cd.b.b(settings);
    }

    public static qp queryDownloadInfo(Context context, String url) {
        return l.iz(context).iz(url, null);
    }
}
