// Stand-in for the downloader library's component registry (com.ss.android.socialbase.downloader):
// holds the application context, the hooks and the adapter the host registers.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class qp {
    /** A hook the host hands to the downloader. */
    public interface Hook {
    }

    private static volatile Context context;
    public static final List<Hook> hooks = new CopyOnWriteArrayList<>();
    public static volatile com.ss.android.socialbase.downloader.am.qp adapter;

    /** Keeps the application context and starts following the app's foreground state. */
    public static void b(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
        com.ss.android.socialbase.downloader.b.b.b();
    }

    public static void b(Hook hook) {
        if (hook != null) {
            hooks.add(hook);
        }
    }

    public static void b(com.ss.android.socialbase.downloader.am.qp a) {
        adapter = a;
    }

    public static Context nt() {
        return context;
    }
}
