/*
 * Callback kept by TTDelegateActivity that resumes the install once the activity completes it.
 */
package app.applink;

import com.ss.android.socialbase.downloader.l.qp;

import app.callback.Action;

/**
 * 拉起TTDelegateActivity后用于执行安装的回调.
 */
public final class InstallRetryAction implements Action {
    
    public final AppInstallOptimiser optimiser;
    public final qp download;
    public final Action callback;

    public InstallRetryAction(AppInstallOptimiser optimiser, qp download, Action callback) {
        this.optimiser = optimiser;
        this.download = download;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Hands the same download and chain callback to runInstall, so the handler chain continues
        // from there.
        optimiser.runInstall(download, callback);
    }
}
