// Stand-in for the downloader library's download manager (com.ss.android.socialbase.downloader):
// keeps the registered status listeners and adapters and the downloads known to this process.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.am.qp;
import com.ss.android.socialbase.downloader.b.b;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class l {
    private static volatile l instance;

    public final List<b.qp> listeners = new CopyOnWriteArrayList<>();
    public final List<qp> adapters = new CopyOnWriteArrayList<>();
    /** Downloads by url. */
    public final Map<String, com.ss.android.socialbase.downloader.l.qp> downloads = new ConcurrentHashMap<>();

    public static l iz(Context context) {
        if (instance == null) {
            synchronized (l.class) {
                if (instance == null) {
                    instance = new l();
                }
            }
        }
        return instance;
    }

    public void b(b.qp listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(qp adapter) {
        if (adapter != null) {
            adapters.add(adapter);
        }
    }

    /** The download of url, or null when this process knows none. */
    public com.ss.android.socialbase.downloader.l.qp iz(String url, String savePath) {
        return url == null ? null : downloads.get(url);
    }

    /** The download with the given id, or null. */
    public com.ss.android.socialbase.downloader.l.qp iz(int id) {
        for (com.ss.android.socialbase.downloader.l.qp info : downloads.values()) {
            if (info.getId() == id) {
                return info;
            }
        }
        return null;
    }
}
