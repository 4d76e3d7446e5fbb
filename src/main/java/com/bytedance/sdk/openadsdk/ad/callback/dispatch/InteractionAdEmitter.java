/*
 * Sends interaction-ad events (show, dismiss, detach and a combined ad-and-action event) as
 * SparseArray messages to one dispatcher Function. Each method puts its arguments at keys 0 and
 * up, then adds a method id under -99999987 and Void.class under -99999985 through
 * MiscUtils.putSparseEntries. There is no error method, and the ids run from 114102 to 114105, so
 * a receiver must tell events apart by the id alone.
 */
package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.b;
import com.bytedance.sdk.openadsdk.yk.qp.iz.iz;

import java.util.function.Function;

public class InteractionAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    public InteractionAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher is replaced by SparseValues.NO_OP, so the notify methods call it
        // without a null check.
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * The b action is put at key 0 under id 114103; a receiver reading key 0 must expect a b here
     * and an iz for the other single-payload ids.
     */
    public void notifyAdDismiss(b action) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, action);

        MiscUtils.putSparseEntries(
                /* method-id */
                114103,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * Id 114104 with the iz ad at key 0.
     */
    public void notifyAdDetach(iz ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        MiscUtils.putSparseEntries(
                /* method-id */
                114104,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * Id 114102 with the iz ad at key 0.
     */
    public void notifyAdShow(iz ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        MiscUtils.putSparseEntries(
                /* method-id */
                114102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * The only two-payload event: the ad goes at key 0 and the action at key 1, so capacity is 4
     * rather than 3.
     */
    public void notifyAdEvent(final iz ad, b action) {
        final SparseArray<Object> in = new SparseArray<>(4);
        in.put(0, ad);
        in.put(1, action);

        MiscUtils.putSparseEntries(
                /* method-id */
                114105,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
