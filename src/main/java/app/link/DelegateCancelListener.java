/*
 * Passes the end of a delegate activity flow to the callback stored under key in
 * DelegateCallbackRegistry, then finishes the activity. Both methods remove the callback before
 * calling it, so a key fires its callback at most once and a later call finds nothing. The
 * activity is held weakly, so the finish call may receive null once the activity has been
 * collected.
 */
package app.link;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import helper.DelegateCallbackRegistry;

import core.ActivityFinisher;

import callback.ResultListener;

public final class DelegateCancelListener implements ResultListener {

    /**
     * Weak so this listener does not keep the activity alive.
     */
    public final WeakReference<Activity> activityRef;
    public final String key;

    public DelegateCancelListener(final TTDelegateActivity ttdActivity, final String downloadId) {
        key = downloadId;
        activityRef = new WeakReference<>(ttdActivity);
    }

    @Override
    public void onFinish() {
        final Map<String, DelegateCallbackRegistry.Callback> callbacks = DelegateCallbackRegistry.callbacks;
        final String callbackKey = key;
        // With a null or empty key no callback is looked up, but the activity is still finished.
        if (!TextUtils.isEmpty(callbackKey)) {
            final DelegateCallbackRegistry.Callback callback;
            if (TextUtils.isEmpty(callbackKey)) {
                callback = null;
            } else {
                // Remove both fetches and unregisters, so a second onFinish for key "42" gets null
                // and calls nothing.
                callback = callbacks.remove(callbackKey);
            }
            if (callback != null) {
                callback.onComplete();
            }
        }
        ActivityFinisher.finish(activityRef.get());
    }

    @Override
    public void onFinishWithReason(final String failureReason) {
        final Map<String, DelegateCallbackRegistry.Callback> callbacks = DelegateCallbackRegistry.callbacks;
        final String callbackKey = key;
        if (!TextUtils.isEmpty(callbackKey)) {
            final DelegateCallbackRegistry.Callback callback;
            if (TextUtils.isEmpty(callbackKey)) {
                callback = null;
            } else {
                callback = callbacks.remove(callbackKey);
            }
            if (callback != null) {
                // The reason string is passed to onFail unchanged.
                callback.onFail(failureReason);
            }
        }
        ActivityFinisher.finish(activityRef.get());
    }
}
