/*
 * Checks, before an applink install, whether the app was brought from background to foreground,
 * and reports that as a boolean to the listener. It reports false when a background invoke is
 * already allowed or the master switch is off. Otherwise it may bring the app forward, records the
 * result on the model and saves a check count. When the app is still in the background, it also
 * queues an InstallPollTask with the start time.
 */
package app.install;

import android.os.Build;

import com.ss.android.socialbase.downloader.b.b;

import download.model.NativeDownloadModel;

import helper.InstallCheckUtils;
import helper.SettingsProvider;

/**
 * applink安装前的检查,判断应用是否由后台切回前台,并通知结果.
 */
public final class AppLinkCheckTask implements Runnable {

    public final NativeDownloadModel appInfo;
    public final InstallListener listener;

    /**
     * The listener must be a BooleanCallback, because run casts it back before reporting.
     */
    public AppLinkCheckTask(NativeDownloadModel info, BooleanCallback listener) {
        appInfo = info;
        this.listener = listener;
    }

    @Override
    public void run() {
        NativeDownloadModel model = appInfo;
        boolean backgroundInvokeAllowed = InstallChecker.isBackgroundInvokeAllowed(model);
        if (!backgroundInvokeAllowed){
            boolean switchOpen = SettingsProvider.forModel(model).iz("app_link_opt_switch") == 1;
            if (switchOpen){
                // A fresh marker is created on each run and handed to the poll task queued below.
                InstallMarker mark = new InstallMarker() {};
                final boolean isAppForegroundFirst = b.b().iz();
                // Android 10及以上不在前台时,直接放到前台。
                if(!isAppForegroundFirst && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    InstallCheckUtils.bringToForeground();
                }
                final boolean isAppForegroundSecond = b.b().iz();
                // needWait is true only for a background-to-foreground change: false then true
                // gives true, and true then true gives false.
                final boolean needWait = !isAppForegroundFirst && isAppForegroundSecond;
                if (model != null){
                    model.hasSentDownloadPause = needWait;
                }
                ((BooleanCallback) listener).onResult(needWait);
                if (model != null){
                    // The saved check count comes from the model's settings and defaults to 10.
                    InstallCheckStore.saveCheckCount(model,
                            SettingsProvider.forModel(model).b("app_link_check_count",10));
                    if (!isAppForegroundSecond){
                        long startTime = System.currentTimeMillis();
                        b.b().b(new InstallPollTask(model, startTime, mark));
                    }
                }
                return;
            }
        }
        ((BooleanCallback) listener).onResult(false);
    }
}
