package monitor;

/**
 * The one download monitor all DownloadEntry instances share.
 */
public final class DownloadMonitor {

    public static volatile DownloadMonitor instance;
}
