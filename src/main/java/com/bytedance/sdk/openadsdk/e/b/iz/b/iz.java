/*
 * Encodes a play-again condition request as a SparseArray message, with the scenario at key 0, the
 * callback at key 1, event id 122101 and return type Void.class. It passes that message to a
 * handler, and a null handler is replaced by NO_OP.
 */
package com.bytedance.sdk.openadsdk.e.b.iz.b;

import sparse.SparseValues;

import android.util.SparseArray;

import java.util.function.Function;

public class iz {

    private final Function<SparseArray<Object>, Object> handler;

    public iz(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            handler = SparseValues.NO_OP;
        }
        this.handler = handler;
    }

    // Requests the play-again condition (event id 122101).
    public void b(int scenario, com.bytedance.sdk.openadsdk.au.b.b.iz.b.b callback) {
        // A capacity of 4 matches the four entries put below.
        SparseArray<Object> arr = new SparseArray<>(4);
        arr.put(0, scenario);
        arr.put(1, callback);
        arr.put(-99999987, 122101);
        arr.put(-99999985, Void.class);
        handler.apply(arr);
    }
}
