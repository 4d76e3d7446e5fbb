package app.download.task;

import api.DownloadConfigProvider;

/**
 * The process-wide download configuration; DownloadEntry.getConfig creates it.
 */
public final class DownloadConfigHelper implements DownloadConfigProvider {

    public static volatile DownloadConfigHelper instance;
}
