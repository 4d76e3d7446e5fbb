/*
 * Runs the install step of the handler chain, either directly or after launching
 * TTDelegateActivity so that the install resumes from an activity. handle chooses the path: when
 * the stored model allows a background invoke, it parks an InstallRetryAction in
 * TTDelegateActivity.pendingAction and starts the activity; otherwise it calls runInstall at once.
 * runInstall gates on two settings and tries to bring the app forward. It then either completes
 * the callback now or hands it to an InstallWaitTask, which completes it later.
 */
package app.applink;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import base.AppSettings;

import db.DownloadDbHelper;

import app.callback.Action;

import app.install.InstallChecker;
import app.install.InstallWaitTask;

import helper.InstallCheckUtils;
import helper.SettingsProvider;

import download.model.NativeDownloadModel;

import handler.Handler;

/**
 * applink安装处理,主要是做activity拉起优化.
 */
public final class AppInstallOptimiser implements Handler {

    @Override
    public void handle(final qp download, final Action callback) {
        // 将callback包装为Action.
        final Action action = new Action() {
            @Override
            public void onComplete() {
                callback.onComplete();
            }
        };
        // The model is looked up from the download; a null model skips the delegate activity and
        // goes straight to runInstall.
        NativeDownloadModel model = DownloadDbHelper.Holder.INSTANCE.getModel(download);
        if (model != null && InstallChecker.isBackgroundInvokeAllowed(model)){
            Intent intent = TTDelegateActivity.newIntent();
            // The retry action later calls runInstall with the same download and wrapped callback,
            // so the chain continues only after the activity hands control back.
            InstallRetryAction retryAction = new InstallRetryAction(this, download, action);
            // 这里需要加FLAG_ACTIVITY_NEW_TASK 标识
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 9);
            // The action is stored in the static field before startActivity, so it is already in
            // place when the activity runs.
            TTDelegateActivity.pendingAction = retryAction;
            if (AppSettings.getContext() != null) {
                AppSettings.getContext().startActivity(intent);
            }
        }else {
            runInstall(download, action);
        }
    }

    /**
     * 用于处理直接安装与拉起TTDelegateActivity的安装.
     */
    public static void runInstall(qp download, @NonNull final Action action){
        NativeDownloadModel model = DownloadDbHelper.Holder.INSTANCE.getModel(download);
        // 检查 applink安装开启,总开关
        boolean switchOpen = SettingsProvider.forModel(model).iz("app_link_opt_switch") == 1;
        // 安装优化开关,
        boolean isNeedWaiting = SettingsProvider.forModel(model).iz("app_link_opt_install_switch") == 1;
        // Both settings must equal 1; with either one off, the callback completes immediately and
        // no foreground handling happens.
        if (!switchOpen || !isNeedWaiting){
            action.onComplete();
            return;
        }
        final Action finalAction = new Action() {
            @Override
            public void onComplete() {
                action.onComplete();
            }
        };
        // Foreground state is read before and after the bring-to-front attempt. For example,
        // background then foreground marks the model and completes now, while background then
        // still background defers completion to the wait task.
        final boolean isAppForegroundFirst = b.b().iz();
        // Android 10及以上不在前台时,直接放到前台。
        if(!isAppForegroundFirst && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            InstallCheckUtils.bringToForeground();
        }
        final boolean isAppForegroundSecond = b.b().iz();
        // 由后台切回前台时做标记.
        if (!isAppForegroundFirst && isAppForegroundSecond && model != null){
            model.hasSentDownloadPause = true;
        }
        // In the foreground the action completes now; otherwise the wait task completes it when
        // the app comes back.
        if (isAppForegroundSecond){
            finalAction.onComplete();
        }
        com.ss.android.socialbase.downloader.f.b.iz("AppInstallOptimiseHelper", "AppInstallOptimiseHelper-->isAppForegroundSecond:::" +
                String.valueOf(isAppForegroundSecond));
        // An InstallWaitTask holding finalAction is queued only when the second read is still
        // false, so the action completes once.
        if (!isAppForegroundSecond){
            b.b().b(new InstallWaitTask(model, finalAction));
        }
    }

}
