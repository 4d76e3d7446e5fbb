// Stand-in for the GroMore SDK's context holder.
package com.bytedance.msdk.core;

import android.content.Context;

public class iz_2 {
    private static Context context;

    public static void setContext(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }
}
