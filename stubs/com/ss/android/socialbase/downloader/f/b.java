// Stand-in for the downloader library's logger (com.ss.android.socialbase.downloader.f).
package com.ss.android.socialbase.downloader.f;

import android.util.Log;

public class b {
    public static void iz(String tag, String msg) {
        Log.d(tag, msg);
    }
}
