// Stand-in for the GroMore SDK's logger.
package com.bytedance.msdk.b.nr;

import android.util.Log;

public class qp {
    public static void b(String tag, String msg) {
        Log.d(tag, msg);
    }
}
