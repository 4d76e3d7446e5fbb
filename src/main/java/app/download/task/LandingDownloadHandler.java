package app.download.task;

/**
 * Handles downloads started from a landing page through the given entry.
 */
public final class LandingDownloadHandler {

    public final DownloadEntry entry;

    public LandingDownloadHandler(DownloadEntry entry) {
        this.entry = entry;
    }
}
