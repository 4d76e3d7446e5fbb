package download.util;

public final class DownloadStatusUtils {

    /**
     * The downloader gives failed downloads a negative status.
     */
    public static boolean isFailureStatus(int status) {
        return status < 0;
    }
}
