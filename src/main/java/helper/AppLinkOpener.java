package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import base.AppSettings;
import download.model.NativeDownloadModel;
import support.OpenResult;

/**
 * Opens a downloaded app by its deep link or by its launcher activity.
 */
public final class AppLinkOpener {

    /**
     * 1 when an activity took the url, else 2 (also for a null or empty url).
     */
    public static OpenResult openByUrl(NativeDownloadModel model, String url) {
        Context context = AppSettings.getContext();
        if (context == null || TextUtils.isEmpty(url)) {
            return new OpenResult(2);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return new OpenResult(start(context, intent) ? 1 : 2);
    }

    /**
     * 3 when the package's launcher activity was started, else 4.
     */
    public static OpenResult openByPackage(Context context, String packageName, NativeDownloadModel model) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return new OpenResult(4);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return new OpenResult(intent != null && start(context, intent) ? 3 : 4);
    }

    private static boolean start(Context context, Intent intent) {
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
