/*
 * One DownloadHandler per process, made when the class loads and returned by getInstance.
 */
package app.download.task;

/**
 * The process-wide download handler.
 */
public final class DownloadHandler {

    private static final DownloadHandler INSTANCE = new DownloadHandler();

    public static DownloadHandler getInstance() {
        return INSTANCE;
    }
}
