package app.install;

import com.ss.android.socialbase.downloader.b.b;

import download.model.NativeDownloadModel;
import helper.InstallCheckUtils;

/**
 * Checks on each return to the foreground whether the model's app got installed, as many times as
 * InstallCheckStore holds for the model; then unregisters itself.
 */
public final class InstallPollTask implements b.b_2 {

    public final NativeDownloadModel model;
    public final long startTime;
    public final InstallMarker marker;

    public InstallPollTask(NativeDownloadModel model, long startTime, InstallMarker marker) {
        this.model = model;
        this.startTime = startTime;
        this.marker = marker;
    }

    @Override
    public void iz() {
        Integer left = InstallCheckStore.counts.get(model.modelId);
        if (left == null || left <= 1 || InstallCheckUtils.isInstalled(model)) {
            InstallCheckStore.counts.remove(model.modelId);
            b.b().iz(this);
        } else {
            InstallCheckStore.counts.put(model.modelId, left - 1);
        }
    }

    @Override
    public void qp() {
    }
}
