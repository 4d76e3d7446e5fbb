package downloadoptions;

/**
 * Progress listener handed to a download task.
 */
public interface ProgressListener {
}
