/*
 * Delivers SparseArray-encoded native ad callbacks to a NativeAdListener. The id under -99999987
 * selects onError (143101, code and message at keys 0 and 1) or onNativeAdLoad (143102, list at
 * key 0). Unlike the feed handlers, each list element is read as a plain Object and converted by
 * qp.b before it is wrapped in a v.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.ha.qp;
import com.bytedance.sdk.openadsdk.yk.b.b.v;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class NativeAdHandler implements Function {
    private final TTAdNative.NativeAdListener listener;
    public NativeAdHandler(TTAdNative.NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not a SparseArray fails here with ClassCastException.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // A null listener returns null at once, so no qp.b conversion runs.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader =  MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 143101:
                // Absent keys give code 0 and message null.
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 143102:
                List list = reader.objectValue(0, List.class);
                // A missing list is treated as empty, and the listener still gets an empty ad
                // list.
                if (list == null) {
                    list = new ArrayList(0);
                }
                ArrayList<TTNativeAd> ads = new ArrayList<>();
                // Elements are not cast to Function, so each one reaches qp.b whatever its type,
                // and any conversion rule lives there.
                for (Object item : list) {
                    ads.add(new v(qp.b(item)));
                }
                listener.onNativeAdLoad(ads);
                break;
            default:
                break;
        }
        return null;
    }
}
