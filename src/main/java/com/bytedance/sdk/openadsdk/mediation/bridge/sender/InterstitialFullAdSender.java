/*
 * Adds interstitial-specific events to FullScreenEventSender: leaving the application, reward
 * verification, video error, ad opened and show failure. Each event is a fresh SparseArray with
 * event ids 131106 to 131110, matching the ids that InterstitialFullAdAdapter maps to listener
 * calls. Most of the methods pass the id, the two header keys and Void.class to putSparseEntries.
 * sendShowFailed puts these entries directly.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.fullscreen.request.FullScreenEventSender;

import java.util.function.Function;

public class InterstitialFullAdSender extends FullScreenEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public InterstitialFullAdSender(final Function<SparseArray<Object>, Object> function) {
        super(function);
        // Keeps its own reference with null replaced by SparseValues.NO_OP, so these sends never
        // call a null function.
        this.function = ((function != null) ? function : SparseValues.NO_OP);
    }

    public void sendLeftApplication() {
        // Capacity 2 covers the header entries only; events with a payload allocate room for it.
        final SparseArray<Object> input = new SparseArray<Object>(2);
        MiscUtils.putSparseEntries(131109, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendRewardVerify(final Bundle dataBundle) {
        final SparseArray<Object> input = new SparseArray<Object>(3);
        // The Bundle is stored unchanged at key 0, where the adapter reads it back for
        // onRewardVerify.
        input.put(0, dataBundle);
        MiscUtils.putSparseEntries(131110, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendVideoError() {
        final SparseArray<Object> input = new SparseArray<Object>(2);
        MiscUtils.putSparseEntries(131107, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendAdOpened() {
        final SparseArray<Object> input = new SparseArray<Object>(2);
        MiscUtils.putSparseEntries(131108, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendShowFailed(final int code, final String msg) {
        // Code at key 0 and message at key 1, matching how InterstitialFullAdAdapter decodes event
        // 131106.
        final SparseArray<Object> input = new SparseArray<Object>(4);
        input.put(0, code);
        input.put(1, msg);
        input.put(-99999987, 131106);
        input.put(-99999985, Void.class);
        this.function.apply(input);
    }
}
