/*
 * A callback that, when invoked, returns early once the app described by the model is installed,
 * and otherwise reports a clean_space_install event when free space is below the threshold. All
 * inputs are fixed at construction, so each invocation tests the same sizes.
 */
package app.download.task;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import base.AppSettings;
import download.event.InstallEventReporter;
import download.model.NativeDownloadModel;
import download.util.DownloadStatusUtils;
import helper.InstallCheckUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 低空间安装监听（执行单元）。<br/>
 * 已安装时注销自身；否则在可用空间低于阈值时上报 clean_space_install 事件。
 */
public final class LowSpaceInstallListener implements b.b_2 {

    public final NativeDownloadModel info;
    public final long availableSpace;
    public final long requiredSpace;
    public final double threshold;
    public final qp downloadInfo;

    public LowSpaceInstallListener(
            NativeDownloadModel info, long availableSpace, long requiredSpace, double threshold, qp downloadInfo
    ) {
        this.info = info;
        this.availableSpace = availableSpace;
        this.requiredSpace = requiredSpace;
        this.threshold = threshold;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void iz() {
        if(InstallCheckUtils.isInstalled(info)) {
            // Hands this listener to b.b().iz and returns, so no space event is reported for an
            // installed app.
            b.b().iz(this);
            return;
        }
        // A size of -1 or less skips reporting. For example, with a threshold of 150, an available
        // space of 100 reports the event, while 200 does not.
        if (availableSpace <= -1 || requiredSpace <= -1 || availableSpace >= threshold) return;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("clean_space_install_params", "install_no_enough_space");
        } catch (JSONException e) {
            v.b(e);
        }
        InstallEventReporter.reportEvent("clean_space_install", jsonObject, info);
        if (DownloadStatusUtils.isFailureStatus(downloadInfo.l())) {
            JSONObject settings = AppSettings.cachedSettings;
        }
    }
    @Override
    public final void qp() {
    }
}
