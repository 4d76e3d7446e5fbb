/*
 * Maps interstitial full-screen ad events, carried as SparseArray messages, onto
 * IMediationInterstitialFullAdListener calls. dispatch reads the event id at key -99999987 and
 * picks one listener method for each id from 131101 to 131110. Only the show-failure and
 * reward-verify events carry payload keys. Ids 131106 to 131110 match the events that
 * InterstitialFullAdSender sends.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.listener;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationInterstitialFullAdListener;

import java.util.function.Function;

public class InterstitialFullAdAdapter implements Function {
    private final IMediationInterstitialFullAdListener callback;

    public InterstitialFullAdAdapter(final IMediationInterstitialFullAdListener callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // Without a listener the message is dropped and null is returned, the same result that
        // every handled event gives.
        if (this.callback == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        // key -99999987 carries the event id
        switch (parser.intValue(-99999987, 0)) {
            case 131101: {
                this.callback.onAdShow();
                break;
            }
            case 131102: {
                this.callback.onAdVideoBarClick();
                break;
            }
            case 131103: {
                this.callback.onAdClose();
                break;
            }
            case 131104: {
                this.callback.onVideoComplete();
                break;
            }
            case 131105: {
                this.callback.onSkippedVideo();
                break;
            }
            case 131106: {
                // Event 131106 takes the error code from key 0 (0 if absent) and the message from
                // key 1 (null if absent), as written by sendShowFailed.
                final int code = parser.intValue(0, 0);
                final String msg = parser.stringValue(1, null);
                this.callback.onInterstitialFullShowFail(code, msg);
                break;
            }
            case 131107: {
                this.callback.onVideoError();
                break;
            }
            case 131108: {
                this.callback.onAdOpened();
                break;
            }
            case 131109: {
                this.callback.onAdLeftApplication();
                break;
            }
            case 131110: {
                // Event 131110 passes the Bundle at key 0, as put there by sendRewardVerify,
                // unchanged to onRewardVerify.
                final Bundle bundle = parser.objectValue(0, Bundle.class);
                this.callback.onRewardVerify(bundle);
                break;
            }
        }
        return null;
    }
}
