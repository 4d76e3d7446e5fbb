package handler;

import com.ss.android.socialbase.downloader.l.qp;

import app.callback.Action;

/**
 * One step of the install chain; calls the action when done.
 */
public interface Handler {
    void handle(qp download, Action callback);
}
