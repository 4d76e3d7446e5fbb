/*
 * Read-only options for one download: six boolean switches and two integer modes, which
 * DownloadOptions implements as plain fields.
 */
package downloadapi;

/**
 * The options of a download.
 */
public interface DownloadCallback {

    boolean isEnableBackDialog();

    int getLinkMode();

    int getDownloadMode();

    boolean isEnableShowComplianceDialog();

    boolean isAutoDownloadOnCardShow();

    boolean isEnableNewActivity();

    boolean isEnableAh();

    boolean isEnableAm();
}
