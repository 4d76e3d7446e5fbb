/*
 * Turns full-screen video ad events into SparseArray messages for a single dispatcher Function.
 * Each notify method builds a fresh array, puts any payload at key 0, tags it with a method id and
 * a Void.class return type, and calls the dispatcher at once. The ids 132101 to 132104 match the
 * cases in FullScreenVideoAdHandler, which turns them back into listener calls.
 */
package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.g;

import java.util.function.Function;

public class FullScreenVideoAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    public FullScreenVideoAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher is replaced by SparseValues.NO_OP, so dispatcher is never null.
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * FullScreenVideoAdHandler reads errCode from key 0 with default 0 and errMsg from key 1 with
     * default null, so both must stay at these keys.
     */
    public void notifyError(int errCode, String errMsg) {
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 132101);
        dispatcher.apply(in);
    }

    /**
     * Id 132102 makes the handler wrap key 0 in a vt and call onFullScreenVideoAdLoad.
     */
    public void notifyLoaded(g ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        MiscUtils.putSparseEntries(
                /* method-id */
                132102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * Same payload as notifyLoaded, but id 132103 selects the onFullScreenVideoCached overload
     * that takes an ad.
     */
    public void notifyCachedWithAd(g ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        MiscUtils.putSparseEntries(
                /* method-id */
                132103,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * No payload is put, so capacity 2 holds only the method id and return-type headers; id 132104
     * selects the no-argument onFullScreenVideoCached.
     */
    public void notifyCached() {
        final SparseArray<Object> in = new SparseArray<>(2);

        MiscUtils.putSparseEntries(
                /* method-id */
                132104,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
