/*
 * Encodes reward video callbacks as SparseArray messages and passes each one to a single handler
 * function. It uses the same event ids (121101 to 121108) and argument positions that the listener
 * adapter b in e.b.b.b reads. For example, 121106 carries five positional arguments and 121107
 * carries three. Methods without arguments send only the two header entries. The handler's return
 * value is ignored by every method.
 */
package com.bytedance.sdk.openadsdk.e.b.iz.b;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.function.Function;

// Sends reward video events; key -99999987 holds the event id, -99999985 the expected return type.
public class b {

    /**
     * Never null, because a null handler is replaced by SparseValues.NO_OP, so every send method
     * calls it without a check.
     */
    private final Function<SparseArray<Object>, Object> handler;

    public b(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            handler = SparseValues.NO_OP;
        }
        this.handler = handler;
    }

    // Ad shown.
    public void b() {
        // A capacity of 2 fits the two header entries this message holds.
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(121101, sparseArray, -99999987, -99999985, Void.class);
        // With the NO_OP handler this call has no effect.
        handler.apply(sparseArray);
    }

    // Video skipped.
    public void f() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        // The skipped event uses 121108, after the reward ids; the decoder maps that id to
        // onSkippedVideo.
        MiscUtils.putSparseEntries(121108, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video bar clicked.
    public void iz() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(121102, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video error.
    public void nr() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(121105, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Ad closed.
    public void qp() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(121103, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Video completed.
    public void yo() {
        SparseArray<Object> sparseArray = new SparseArray<>(2);
        MiscUtils.putSparseEntries(121104, sparseArray, -99999987, -99999985, Void.class);
        handler.apply(sparseArray);
    }

    // Reward verification result.
    public void b(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMessage) {
        {
            // A capacity of 7 covers five arguments plus the event id and return type. Positions 0
            // to 4 must match the order the decoder reads them.
            SparseArray<Object> arr = new SparseArray<>(7);
            arr.put(0, isRewardValid);
            arr.put(1, rewardAmount);
            arr.put(2, rewardName);
            arr.put(3, errorCode);
            arr.put(4, errorMessage);
            arr.put(-99999987, 121106);
            arr.put(-99999985, Void.class);
            handler.apply(arr);
        }
    }

    // Reward arrived.
    public void b(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        {
            // A capacity of 5 covers three arguments plus the two header entries, which
            // putSparseEntries adds next.
            SparseArray<Object> arr = new SparseArray<>(5);
            arr.put(0, isRewardValid);
            arr.put(1, rewardType);
            arr.put(2, extraInfo);
            MiscUtils.putSparseEntries(121107, arr, -99999987, -99999985, Void.class);
            handler.apply(arr);
        }
    }
}
