// Stand-in for the ad SDK's component logger: logs exceptions to logcat.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class Logger {
    public static void logException(Throwable t) {
        Log.w("Logger", t);
    }
}
