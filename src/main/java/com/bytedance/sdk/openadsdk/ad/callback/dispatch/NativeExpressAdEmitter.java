package com.bytedance.sdk.openadsdk.ad.callback.dispatch;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.u;

import java.util.List;
import java.util.function.Function;

/**
 * 原生模板回调分发器
 */
public class NativeExpressAdEmitter {
    /**
     * 回调分发器
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * A null dispatcher is replaced by SparseValues.NO_OP, so dispatcher is never null here.
     */
    public NativeExpressAdEmitter(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = (dispatcher == null) ? SparseValues.NO_OP : dispatcher;
    }

    /**
     * 广告加载错误
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public void notifyError(int errCode, String errMsg) {
        // 153101 and 153102 are the ids NativeExpressAdHandler switches on. Changing one side
        // alone leaves the event unhandled.
        final SparseArray<Object> in = new SparseArray<>(4);
        // 错误码
        in.put(0, errCode);
        // 错误消息
        in.put(1, errMsg);
        // ret-type
        in.put(-99999985, Void.class);
        // 请求类型
        in.put(-99999987, 153101);
        dispatcher.apply(in);
    }

    /**
     * 加载成功
     *
     * @param ads 广告数据列表
     */
    public void notifyLoaded(List<u> ads) {
        final SparseArray<Object> in = new SparseArray<>(3);
        // Slot 0 holds the ads list. The handler replaces a null list with an empty one.
        in.put(0, ads);

        MiscUtils.putSparseEntries(
                /* method-id */
                153102,
                in, -99999987,
                /* ret-type */
                -99999985,
                Void.class
        );
        dispatcher.apply(in);
    }
}
