/*
 * Checks, for one download id, whether an install finish should be reported as a possible hijack,
 * and reports it. It loads the stored model and goes on only if the model is not counted as
 * installed and has not yet sent its install-finish event. It then asks InstalledAppDetector for a
 * hijacked app with an error code or, failing that, for an installed app. A found app is marked
 * reported and sent as install_finish_hijack or install_finish_may_hijack.
 */
package app.download.task;

import android.util.Pair;

import download.model.NativeDownloadModel;
import db.DownloadDbHelper;
import download.event.InstallEventReporter;
import errorreport.ErrorReporter;
import helper.EventJsonUtils;
import helper.InstallCheckUtils;
import installcheck.InstalledAppDetector;

import org.json.JSONObject;

public final class InstallFinishHijackTask implements Runnable {

    public final long downloadId;

    public InstallFinishHijackTask(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public final void run() {
        InstallMonitor.getInstance();
        try {
            NativeDownloadModel model = DownloadDbHelper.Holder.INSTANCE.getModel(downloadId);
            if (model != null && !InstallCheckUtils.isInstalled(model) && !model.hasSendInstallFinish.get()) {
                Pair resolved = InstalledAppDetector.getInstance().findHijackedApp(model);
                InstalledAppDetector.InstalledAppInfo appInfo;
                int errorCode;
                if (resolved != null) {
                    appInfo = (InstalledAppDetector.InstalledAppInfo) resolved.first;
                    errorCode = (Integer) resolved.second;
                } else {
                    appInfo = InstalledAppDetector.getInstance().findInstalledApp(model);
                    // -1 marks that the app came from the fallback lookup, which selects the
                    // may_hijack event and omits the error code.
                    errorCode = -1;
                }
                if (appInfo != null) {
                    String packageName = appInfo.packageName;
                    InstalledAppDetector.getInstance().markReported(packageName);
                    JSONObject params = new JSONObject();
                    params.put("installed_app_name", appInfo.appName);
                    params.put("installed_pkg_name", packageName);
                    String event;
                    if (errorCode != -1) {
                        params.put("error_code", errorCode);
                        // Only the confirmed hijack event carries the error code and the download
                        // info.
                        EventJsonUtils.putDownloadInfo(params, model.downloadId);
                        event = "install_finish_hijack";
                    } else {
                        event = "install_finish_may_hijack";
                    }
                    InstallEventReporter.report(null, event, params, model);
                }
            }
        } catch (Throwable th) {
            // Any failure, including a JSONException from put, is reported under this method name
            // instead of escaping the runnable.
            ErrorReporter.report(true, th, "trySendInstallFinishHijack");
        }
    }
}
