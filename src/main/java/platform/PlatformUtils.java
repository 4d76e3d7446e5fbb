package platform;

import android.content.Context;

import base.AppSettings;

public final class PlatformUtils {

    /**
     * Whether the app's foreground state can be checked: a context and the activity service exist.
     */
    public static boolean isForegroundCheckSupported() {
        Context context = AppSettings.getContext();
        return context != null && context.getSystemService(Context.ACTIVITY_SERVICE) != null;
    }
}
