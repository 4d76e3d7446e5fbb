/*
 * Encodes full-screen video ad callbacks as two-entry SparseArray messages and passes each one to
 * a single handler. Each message holds only an event id and the return type Void.class, with no
 * arguments. The ids 131101 to 131105 are the ones the full-screen listener adapter b in i.b.b.b
 * maps to listener methods. A null handler is replaced by NO_OP, so each send method calls the
 * handler without a check. Return values are ignored.
 */
package com.bytedance.sdk.openadsdk.fullscreen.request;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import java.util.function.Function;

// Sends full-screen video events; key -99999987 holds the event id, -99999985 the expected return type.
public class FullScreenEventSender {
    private final Function<SparseArray<Object>, Object> handler;

    public FullScreenEventSender(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            // Without this replacement, every send would throw NullPointerException on a null
            // handler.
            handler = SparseValues.NO_OP;
        }
        this.handler = handler;
    }

    // Ad shown.
    public void b() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(131101, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video bar clicked.
    public void iz() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(131102, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video skipped.
    public void nr() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        // The skipped event uses 131105, not 131103; the decoder maps 131105 to onSkippedVideo and
        // 131103 to onAdClose.
        MiscUtils.putSparseEntries(131105, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Ad closed.
    public void qp() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(131103, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video completed.
    public void yo() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(131104, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }


}
