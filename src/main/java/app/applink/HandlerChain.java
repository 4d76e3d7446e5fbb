/*
 * Runs a fixed list of handlers one after another, each starting only when the previous one
 * completes its callback, and runs the caller's callback after the last one.
 */
package app.applink;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;

import app.callback.Action;
import handler.Handler;

/**
 * 用于排列处理安装以及后续逻辑.
 */
public final class HandlerChain implements Handler {
    public final ArrayList<Handler> handlers;

    public HandlerChain() {
        this.handlers = new ArrayList<>();
        handlers.add(new LinkModeHandler());
        handlers.add(new AppInstallOptimiser());
    }

    public static volatile HandlerChain instance;

    @Override
    public void handle(qp download, Action callback) {
        if (download == null || handlers.size() == 0){
            callback.onComplete();
            return;
        }
        runFrom(download, 0, callback);
    }

    /**
     * Recursion goes through callbacks. With two handlers, runFrom(0) runs LinkModeHandler, whose
     * completion calls runFrom(1) for AppInstallOptimiser, and then runFrom(2) equals the size and
     * completes the caller's callback. A handler that never completes stops the chain.
     */
    public final void runFrom(final qp download, final int index, final Action callback){
       if (index == handlers.size() || index < 0){
           callback.onComplete();
           return;
       }
       handlers.get(index).handle(download, new Action() {
           @Override
           public void onComplete() {
               runFrom(download, index+1, callback);
           }
       });
    }
}
