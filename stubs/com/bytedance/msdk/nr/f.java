// Stand-in for the GroMore SDK's ad-load entry: logs the request it is given.
package com.bytedance.msdk.nr;

import android.util.Log;

import com.bytedance.msdk.api.b.iz;
import com.bytedance.msdk.core.vt.vt;
import com.bytedance.msdk.iz.qp;

import java.util.HashMap;

public class f {
    public static void b(yo adSlot, iz request, vt callback, qp params, HashMap<?, ?> extras) {
        Log.d("msdk", "load " + adSlot + " " + request + " extras=" + extras);
    }
}
