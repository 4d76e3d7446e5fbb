/*
 * Builds and sends the app-dialog button-click message. It puts the click type at key 0, the event
 * id at key -99999987 and Void.class as the expected result type at key -99999985.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.sender;

import sparse.SparseValues;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * Sends event 270025, which AppDialogClickAdapter turns into onButtonClick. A null function
 * becomes SparseValues.NO_OP.
 */
public class AppDialogClickSender {
    private final Function<SparseArray<Object>, Object> function;

    public AppDialogClickSender(final Function<SparseArray<Object>, Object> function) {
        this.function = (function != null ? function : SparseValues.NO_OP);
    }

    public void sendButtonClick(final int type) {
        // Capacity 3 fits the three entries put below.
        final SparseArray<Object> input = new SparseArray<Object>(3);
        input.put(0, type);
        input.put(-99999987, 270025);
        input.put(-99999985, Void.class);
        this.function.apply(input);
    }
}
