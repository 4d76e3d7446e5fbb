// Stand-in for the ad SDK's exception logger (com.bytedance.sdk.component.utils).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class v {
    public static void b(Throwable t) {
        Log.w("v", t);
    }
}
