/*
 * Passes the stored model's linkMode to download.qp, then always completes the callback
 * synchronously, even when the download or the model is null.
 */
package app.applink;

import com.ss.android.socialbase.downloader.l.qp;

import db.DownloadDbHelper;

import download.model.NativeDownloadModel;

import app.callback.Action;
import handler.Handler;

/**
 * 用于存储最新的linkMode.
 */
public final class LinkModeHandler implements Handler {

    @Override
    public void handle(qp download, Action callback) {
       if (download != null){
           NativeDownloadModel model = DownloadDbHelper.Holder.INSTANCE.getModel(download);
           if (model != null){
               download.qp(model.linkMode);
           }
       }
       callback.onComplete();
    }
}
