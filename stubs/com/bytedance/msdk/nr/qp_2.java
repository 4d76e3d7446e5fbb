// Stand-in for the GroMore SDK's preload entry: logs the slot it is given.
package com.bytedance.msdk.nr;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class qp_2 {
    public static void b(Context context, yo adSlot, HashMap<?, ?> extras) {
        Log.d("msdk", "preload " + adSlot + " extras=" + extras);
    }
}
