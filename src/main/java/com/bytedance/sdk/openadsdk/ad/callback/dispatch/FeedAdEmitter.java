/*
 * Packs feed-ad load results into a SparseArray and passes it to one dispatcher Function: payloads
 * sit at keys 0 and 1, a method id at -99999987 and a Void.class return type at -99999985. The ids
 * 164101 and 164102 are the ones FeedAdHandler switches on.
 */
package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.vt;

import java.util.List;
import java.util.function.Function;

public class FeedAdEmitter {

    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * A null dispatcher is replaced by SparseValues.NO_OP, so dispatcher is never null.
     */
    public FeedAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * 广告加载错误
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void notifyError(int errCode, String errMsg) {
        // Capacity 4 covers the two payload keys and the two header keys, so the array does not
        // grow.
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 164101);
        dispatcher.apply(in);
    }

    public void notifyLoaded(List<vt> ads) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ads);

        // Adds id 164102 under -99999987 and Void.class under -99999985, the same two headers that
        // notifyError puts by hand.
        MiscUtils.putSparseEntries(
                /* method-id */
                164102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
