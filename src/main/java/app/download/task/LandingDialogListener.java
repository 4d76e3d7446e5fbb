/*
 * Handles the three outcomes of the landing-page download confirmation dialog. Confirming
 * dispatches the download through the owner's entry with action code 2 and reports a confirm
 * event. The negative button and a cancel each report a cancel event. All three paths report with
 * the spec, listener and callback fixed at construction.
 */
package app.download.task;

import android.content.DialogInterface;

import dialog.ConfirmDialog;
import download.event.InstallEventReporter;
import downloadapi.DownloadCallback;
import downloadapi.DownloadListener;
import downloadapi.DownloadSpec;

/**
 * 落地页下载的确认对话框监听器。
 */
public final class LandingDialogListener implements ConfirmDialog.ClickListener {

    public final LandingDownloadHandler owner;
    public final DownloadSpec adInfo;
    public final DownloadListener eventModel;
    public final DownloadCallback callback;
    public LandingDialogListener(LandingDownloadHandler owner, DownloadSpec adInfo, DownloadListener eventModel, DownloadCallback callback) {
        this.owner = owner;
        this.adInfo = adInfo;
        this.eventModel = eventModel;
        this.callback = callback;
    }

    @Override
    public final void onPositiveClick(DialogInterface dialog) {
        // The dispatch runs before the confirm report, and the dialog is dismissed last.
        owner.entry.dispatchDownloadEvent(adInfo.getKey(), adInfo.getId(), 2, eventModel, callback);
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_confirm",
                adInfo, eventModel, callback
        );
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(DialogInterface dialog) {
        // Uses the same event name as onCancel, so both cancel paths are counted together.
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_cancel",
                adInfo, eventModel, callback
        );
        dialog.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only reports the event; unlike the two button handlers, this path does not call dismiss.
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_cancel",
                adInfo, eventModel, callback
        );
    }
}
