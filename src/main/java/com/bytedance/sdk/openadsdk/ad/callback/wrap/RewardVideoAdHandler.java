/*
 * Routes SparseArray-encoded reward video callbacks to a RewardVideoAdListener. The id at
 * -99999987 selects error (124101), load (124102), cached with an ad (124103) or cached without
 * one (124104). The ad branches read key 0 as an Object, pass it through qp.b and wrap the result
 * in a u.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.ha.qp;
import com.bytedance.sdk.openadsdk.yk.b.b.u;

import java.util.function.Function;

public class RewardVideoAdHandler implements Function {
    private final TTAdNative.RewardVideoAdListener listener;

    public RewardVideoAdHandler(TTAdNative.RewardVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // A caller that passes anything other than a SparseArray gets a ClassCastException.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // Without a listener, nothing is parsed and null is returned.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader = MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 124101:
                // Code defaults to 0 and message to null when their keys are missing.
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 124102:
                // Key 0 is read with Object.class, so no type check happens here before qp.b.
                listener.onRewardVideoAdLoad(new u(qp.b(reader.objectValue(0, Object.class))));
                break;
            case 124103:
                listener.onRewardVideoCached(new u(qp.b(reader.objectValue(0, Object.class))));
                break;
            case 124104:
                // Id 124104 carries no payload and calls the no-argument overload.
                listener.onRewardVideoCached();
                break;
            default:
                break;
        }
        return null;
    }
}
