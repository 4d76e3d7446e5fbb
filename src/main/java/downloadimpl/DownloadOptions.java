/*
 * Stores each download option in a public field and returns it unchanged from the matching
 * DownloadCallback getter. The nested builder just owns a new instance in model for callers to
 * fill.
 */
package downloadimpl;

import downloadapi.DownloadCallback;

/**
 * Plain download options.
 */
public final class DownloadOptions implements DownloadCallback {

    public static final class DownloadOptionsBuilder {
        public final DownloadOptions model = new DownloadOptions();
    }

    public boolean enableBackDialog;
    public int linkMode;
    public int downloadMode;
    /**
     * Four switches default to true: compliance dialog, new activity, enableAh and enableAm. The
     * back dialog and auto download on card show default to false, and both modes default to 0.
     */
    public boolean enableShowComplianceDialog = true;
    public boolean isAutoDownloadOnCardShow;
    public boolean enableNewActivity = true;
    public boolean enableAh = true;
    public boolean enableAm = true;

    @Override
    public boolean isEnableBackDialog() {
        return enableBackDialog;
    }

    @Override
    public int getLinkMode() {
        return linkMode;
    }

    @Override
    public int getDownloadMode() {
        return downloadMode;
    }

    @Override
    public boolean isEnableShowComplianceDialog() {
        return enableShowComplianceDialog;
    }

    @Override
    public boolean isAutoDownloadOnCardShow() {
        return isAutoDownloadOnCardShow;
    }

    @Override
    public boolean isEnableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public boolean isEnableAh() {
        return enableAh;
    }

    @Override
    public boolean isEnableAm() {
        return enableAm;
    }
}
