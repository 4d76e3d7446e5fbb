// Stand-in for the ad SDK's preferences getter (com.bytedance.sdk.openadsdk.ats).
package com.bytedance.sdk.openadsdk.ats;

import android.content.Context;
import android.content.SharedPreferences;

public class qp {
    public static SharedPreferences b(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
