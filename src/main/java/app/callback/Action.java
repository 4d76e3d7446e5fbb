/*
 * Single-method completion callback used to chain handlers and deferred install steps.
 */
package app.callback;

/**
 * 用于处理onComplete事件.
 */
public interface Action {

    void onComplete();

}
