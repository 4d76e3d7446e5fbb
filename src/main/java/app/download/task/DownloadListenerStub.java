/*
 * Empty implementation of b.qp with only a public no-argument constructor.
 */
package app.download.task;

import com.ss.android.socialbase.downloader.b.b;

public final class DownloadListenerStub implements b.qp {

    public DownloadListenerStub() {
    }
}
