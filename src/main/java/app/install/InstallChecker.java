/*
 * Decides whether an install may launch an activity from the background. Every condition must
 * hold: platform support, an SDK below Android 10, a registered tracker, the app in the
 * foreground, the invoke_app_form_background_switch setting equal to 1, and enableNewActivity on
 * the model.
 */
package app.install;

import android.os.Build;

import androidx.annotation.NonNull;

import base.AppSettings;

import helper.SettingsProvider;

import platform.PlatformUtils;

import download.model.NativeDownloadModel;

public final class InstallChecker {

    /**
     * 预判applink方式被拉起
     * @return 是否允许从后台拉起应用
     */
    public static boolean isBackgroundInvokeAllowed(@NonNull NativeDownloadModel model){

        // 不支持或 Android 10及以上 返回false;
        if (!PlatformUtils.isForegroundCheckSupported() || Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q) {
            return false;
        }
        ForegroundTracker state = AppSettings.foregroundState;
        // Without a tracker in AppSettings the foreground state cannot be read, so the answer is
        // false.
        if (state == null) {
            return false;
        }
        // For example, on SDK 28 in the foreground with the switch at 1, the result is just
        // model.enableNewActivity.
        if (state.isForeground()
                && SettingsProvider.forModel(model).iz("invoke_app_form_background_switch") == 1){
            return model.enableNewActivity;
        }else {
            return false;
        }
    }

}
