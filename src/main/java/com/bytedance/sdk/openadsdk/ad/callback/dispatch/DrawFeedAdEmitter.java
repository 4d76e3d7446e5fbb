package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.k;

import java.util.List;
import java.util.function.Function;

public class DrawFeedAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * A null dispatcher is replaced by SparseValues.NO_OP, so the notify methods never check
     * for null.
     */
    public DrawFeedAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * 广告加载错误
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void notifyError(int errCode, String errMsg) {
        // 172101 and 172102 must match the cases in DrawFeedAdHandler, or the event falls to its
        // default branch and is ignored.
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 172101);
        dispatcher.apply(in);
    }

    /**
     * 加载成功
     *
     * @param ads 广告数据列表
     */
    public void notifyLoaded(List<k> ads) {
        final SparseArray<Object> in = new SparseArray<>(3);
        // The handler casts each list element to Function.
        in.put(0, ads);

        MiscUtils.putSparseEntries(
                /* method-id */
                172102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
