package downloadoptions;

/**
 * Per-task options handed to a download task.
 */
public interface DownloadTaskOptions {
}
