/*
 * Sends draw-ad token results to a Function as SparseArray messages. A loaded token is sent with
 * its receiver as event 270029, and a failure code and message as event 270030. Both use the key
 * layout that DrawAdTokenAdapter reads.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.bridge.receiver.AbstractPluginReceiver;

import java.util.function.Function;

public class DrawAdTokenSender {
    private final Function<SparseArray<Object>, Object> function;

    public DrawAdTokenSender(final Function<SparseArray<Object>, Object> function) {
        // A null function is replaced by SparseValues.NO_OP, so no send call has a null target.
        this.function = ((function != null) ? function : SparseValues.NO_OP);
    }

    public void sendTokenLoaded(final String adToken, final AbstractPluginReceiver receiver) {
        final SparseArray<Object> input = new SparseArray<Object>(4);
        input.put(0, adToken);
        // The receiver object itself goes in key 1. DrawAdTokenAdapter reads it as a plain Object
        // and converts it.
        input.put(1, receiver);
        MiscUtils.putSparseEntries(270029, input, -99999987, -99999985, Void.class);
        this.function.apply(input);
    }

    public void sendTokenLoadFailed(final int code, final String msg) {
        // Two payload keys plus the two header keys give capacity 4.
        final SparseArray<Object> input = new SparseArray<Object>(4);
        input.put(0, code);
        input.put(1, msg);
        input.put(-99999987, 270030);
        input.put(-99999985, Void.class);
        this.function.apply(input);
    }
}
