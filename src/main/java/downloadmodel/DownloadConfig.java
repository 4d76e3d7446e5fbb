package downloadmodel;

/**
 * The caller's callback bound to a download task together with its int slot.
 */
public interface DownloadConfig {
}
