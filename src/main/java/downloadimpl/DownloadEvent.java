/*
 * A plain holder of a download's event tag, referrer and v3 flag. The nested builder only exposes
 * a fresh instance as model, whose public fields callers set directly.
 */
package downloadimpl;

import downloadapi.DownloadListener;

/**
 * A plain DownloadListener.
 */
public final class DownloadEvent implements DownloadListener {

    public static final class DownloadEventBuilder {
        public final DownloadEvent model = new DownloadEvent();
    }

    public String eventTag;
    public String eventRefer;
    public boolean isV3Event;

    @Override
    public String getEventTag() {
        return eventTag;
    }

    @Override
    public String getEventRefer() {
        return eventRefer;
    }

    @Override
    public boolean isV3Event() {
        return isV3Event;
    }
}
