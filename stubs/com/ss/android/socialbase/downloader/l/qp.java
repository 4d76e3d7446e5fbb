// Stand-in for the downloader library's download info (com.ss.android.socialbase.downloader.l):
// id, url, status and link mode of one download.
package com.ss.android.socialbase.downloader.l;

public class qp {
    private final int id;
    private final String url;
    public volatile int status;
    private volatile int linkMode;

    public qp(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /** Sets the link mode. */
    public void qp(int mode) {
        linkMode = mode;
    }

    public int getLinkMode() {
        return linkMode;
    }

    /** The download status. */
    public int l() {
        return status;
    }
}
