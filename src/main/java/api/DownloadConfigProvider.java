package api;

/**
 * The download configuration DownloadEntry.getConfig hands out.
 */
public interface DownloadConfigProvider {
}
