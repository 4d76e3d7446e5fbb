// Stand-in for the downloader library's mime-type registry (com.ss.android.socialbase.downloader.iz).
package com.ss.android.socialbase.downloader.iz;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class nr {
    public static final Set<String> mimeTypes = new CopyOnWriteArraySet<>();

    public static void b(String mimeType) {
        if (mimeType != null) {
            mimeTypes.add(mimeType);
        }
    }
}
