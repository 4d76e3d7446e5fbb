// Stand-in for the downloader library's adapter type (com.ss.android.socialbase.downloader.am).
package com.ss.android.socialbase.downloader.am;

public interface qp {
}
