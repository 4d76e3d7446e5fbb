/*
 * Sends native-ad token results to a Function as SparseArray messages. Event 270026 carries a
 * token and its AbstractPluginNativeReceiver, and event 270027 carries a failure code and message.
 * Both use the key layout that NativeAdTokenAdapter decodes.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.bridge.receiver.AbstractPluginNativeReceiver;

import java.util.function.Function;

public class NativeAdTokenSender {
    private final Function<SparseArray<Object>, Object> function;

    public NativeAdTokenSender(final Function<SparseArray<Object>, Object> function) {
        // A null function becomes SparseValues.NO_OP, so every send has a target.
        this.function = ((function != null) ? function : SparseValues.NO_OP);
    }

    public void sendTokenLoaded(final String adToken, final AbstractPluginNativeReceiver receiver) {
        final SparseArray<Object> input = new SparseArray<Object>(4);
        input.put(0, adToken);
        // The receiver object itself is the key-1 payload. Its own dispatch handles 270028
        // requests and the -99999986 value-set query.
        input.put(1, receiver);
        MiscUtils.putSparseEntries(270026, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendTokenLoadFailed(final int code, final String msg) {
        // Capacity 4 leaves room for two payload entries and two header entries.
        final SparseArray<Object> input = new SparseArray<Object>(4);
        input.put(0, code);
        input.put(1, msg);
        input.put(-99999987, 270027);
        input.put(-99999985, Void.class);
        this.function.apply(input);
    }
}
