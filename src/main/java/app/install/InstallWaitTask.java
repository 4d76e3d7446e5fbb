package app.install;

import com.ss.android.socialbase.downloader.b.b;

import app.callback.Action;
import download.model.NativeDownloadModel;

/**
 * Waits for the app to come back to the foreground after an app-link install, marks the model as
 * AppInstallOptimiser does for that switch, unregisters itself and completes the action.
 */
public final class InstallWaitTask implements b.b_2 {

    public final NativeDownloadModel model;
    public final Action action;

    public InstallWaitTask(NativeDownloadModel model, Action action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public void iz() {
        if (model != null) {
            model.hasSentDownloadPause = true;
        }
        b.b().iz(this);
        action.onComplete();
    }

    @Override
    public void qp() {
    }
}
