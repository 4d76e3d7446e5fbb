/*
 * Reports reward video ad outcomes by building a SparseArray for each event and passing it to one
 * dispatcher Function. notifyError writes its headers directly, while the other three methods add
 * the same headers through MiscUtils.putSparseEntries. The ids 124101 to 124104 are the cases
 * RewardVideoAdHandler switches on: error, loaded, cached with an ad, and cached with no ad.
 */
package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.jc;

import java.util.function.Function;

public class RewardVideoAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * A null dispatcher is replaced by SparseValues.NO_OP, so dispatcher is never null.
     */
    public RewardVideoAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * 广告加载错误
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void notifyError(int errCode, String errMsg) {
        // The error code and message sit at keys 0 and 1, where RewardVideoAdHandler reads them
        // with defaults 0 and null.
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 124101);
        dispatcher.apply(in);
    }

    /**
     * 加载成功
     *
     * @param ad 广告数据
     */
    public void notifyLoaded(jc ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        // Id 124102 leads the handler to pass key 0 through qp.b, wrap the result in a u and call
        // onRewardVideoAdLoad.
        MiscUtils.putSparseEntries(
                /* method-id */
                124102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * 加载成功 cached
     *
     * @param ad 广告数据
     */
    public void notifyCachedWithAd(jc ad) {
        final SparseArray<Object> in = new SparseArray<>(3);
        in.put(0, ad);

        // Id 124103 selects the onRewardVideoCached overload that takes an ad and reads the jc
        // from key 0.
        MiscUtils.putSparseEntries(
                /* method-id */
                124103,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }

    /**
     * 加载缓存成功
     */
    public void notifyCached() {
        // Nothing is put at key 0, and id 124104 maps to the no-argument onRewardVideoCached.
        final SparseArray<Object> in = new SparseArray<>(3);

        MiscUtils.putSparseEntries(
                /* method-id */
                124104,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
