package app.download.task;

import android.content.DialogInterface;

import download.dialog.DownloadDialog;
import download.event.InstallEventReporter;
import download.info.DownloadCallback;
import download.info.DownloadListener;
import download.info.DownloadSpec;

/**
 * 落地页下载的确认对话框监听器。
 */
public final class LandingDialogListener implements DownloadDialog.ConfirmListener {

    public final LandingDownloadHandler owner;
    public final DownloadSpec adInfo;
    public final DownloadListener eventModel;
    public final DownloadCallback clickInfo;
    public LandingDialogListener(LandingDownloadHandler owner, DownloadSpec adInfo, DownloadListener eventModel, DownloadCallback clickInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
        this.eventModel = eventModel;
        this.clickInfo = clickInfo;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // Dispatch comes first, then reporting and dismiss.
        owner.entry.dispatchDownloadEvent(adInfo.getKey(), adInfo.getId(), 2, eventModel, clickInfo);
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_confirm",
                adInfo, eventModel, clickInfo
        );
        dialog.dismiss();
    }

    @Override
    public final void onCancelClick(DialogInterface dialog) {
        // Uses the same event name as onCanceled, so both cancel paths are counted together.
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_cancel",
                adInfo, eventModel, clickInfo
        );
        dialog.dismiss();
    }

    @Override
    public final void onCanceled(DialogInterface dialog) {
        // Unlike the two click handlers, this one does not call dismiss.
        InstallEventReporter.reportDialogEvent(
                "landing_download_dialog_cancel",
                adInfo, eventModel, clickInfo
        );
    }
}
