package app.download.task;

/**
 * Dispatcher of download events, one per DownloadEntry.
 */
public final class DownloadEventDispatcher {
}
