package downloadapi;

/**
 * The event context of a download.
 */
public interface DownloadListener {

    String getEventTag();

    String getEventRefer();

    boolean isV3Event();
}
