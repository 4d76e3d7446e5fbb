/*
 * Checks the host app's process and install state: bringing its task forward, telling whether this
 * process is the main one, and comparing an installed package's version with a model's. It also
 * puts JSON values without letting a JSONException escape. The three checks read the context from
 * AppSettings. Each falls back to a fixed outcome when there is no context.
 */
package helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.v;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import base.AppSettings;
import download.model.NativeDownloadModel;

public final class InstallCheckUtils {

    /**
     * Moves the app's task to the front, or starts its launcher activity when it has none.
     */
    public static void bringToForeground() {
        Context context = AppSettings.getContext();
        if (context == null) {
            return;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
            // Moving the first existing task keeps its back stack. A fresh launcher activity is
            // started only when the app has no task at all.
            if (tasks != null && !tasks.isEmpty()) {
                tasks.get(0).moveToFront();
                return;
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                // The flag lets startActivity work from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            v.b(e);
        }
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        // A null json or key makes the put a no-op.
        if (json == null || key == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            v.b(e);
        }
    }

    /**
     * Whether this process is the app's main process (true while no context is known).
     */
    public static boolean isMainProcess() {
        Context context = AppSettings.getContext();
        if (context == null) {
            return true;
        }
        String name = null;
        // From Android P the process name is read directly. Earlier versions scan the running
        // processes for an entry with this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        // An unknown name counts as the main process. A name like "com.app:push" differs from the
        // package "com.app" and gives false.
        return TextUtils.isEmpty(name) || name.equals(context.getPackageName());
    }

    /**
     * Whether the model's package is installed at the model's version code or later.
     */
    @SuppressWarnings("deprecation")
    public static boolean isInstalled(NativeDownloadModel model) {
        Context context = AppSettings.getContext();
        if (context == null || model == null || TextUtils.isEmpty(model.packageName)) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(model.packageName, 0);
            // Equal codes count as installed: with model code 5, installed code 5 gives true and
            // installed code 4 gives false. A package that is not installed also gives false.
            return info.versionCode >= model.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
