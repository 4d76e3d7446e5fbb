// Stand-in for the downloader library's handler registry (com.ss.android.socialbase.downloader.impls).
package com.ss.android.socialbase.downloader.impls;

public class au {
    /** The download handler the host installs. */
    public interface Handler {
    }

    public static volatile Handler handler;

    public static void b(Handler h) {
        handler = h;
    }
}
