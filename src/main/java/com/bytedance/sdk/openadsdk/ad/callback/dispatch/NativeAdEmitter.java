package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.cd;

import java.util.List;
import java.util.function.Function;

public class NativeAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * A null dispatcher is replaced by SparseValues.NO_OP, so the notify methods call it
     * without a check.
     */
    public NativeAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * 广告加载错误
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void notifyError(int errCode, String errMsg) {
        // 143101 and 143102 must stay in step with NativeAdHandler's cases, or the event is
        // ignored.
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 143101);
        dispatcher.apply(in);
    }

    /**
     * 加载原生广告成功
     *
     * @param ads 广告数据列表
     */
    public void notifyLoaded(List<cd> ads) {
        final SparseArray<Object> in = new SparseArray<>(3);
        // The handler passes each element through qp.b and replaces a null list with an empty one.
        in.put(0, ads);

        MiscUtils.putSparseEntries(
                /* method-id */
                143102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
