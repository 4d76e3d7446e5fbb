/*
 * Turns SparseArray messages into NativeExpressAdListener calls. handle reads the method id at
 * -99999987; 153101 forwards the error code and message from keys 0 and 1, and 153102 converts
 * every element of the list at key 0 through qp.b into a cd. All other ids are ignored, and the
 * method returns null on every path.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.yk.b.b.cd;
import com.bytedance.sdk.openadsdk.ha.qp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class NativeExpressAdHandler implements Function {
    private final TTAdNative.NativeExpressAdListener listener;

    public NativeExpressAdHandler(TTAdNative.NativeExpressAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // The cast assumes the caller always sends a SparseArray; anything else throws
        // ClassCastException.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // With no listener, messages are ignored without being parsed.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader = MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 153101:
                // Missing entries fall back to code 0 and message null.
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 153102:
                List list = reader.objectValue(0, List.class);
                // A null list is replaced by an empty one, so a load with no ads still reaches
                // onNativeExpressAdLoad.
                if (list == null) {
                    list = new ArrayList(0);
                }
                final ArrayList<TTNativeExpressAd> ads = new ArrayList<>();
                // Here elements go through qp.b rather than being cast to Function as in the feed
                // handlers.
                for (Object item : list) {
                    ads.add(new cd(qp.b(item)));
                }
                // The list handed over is a new ArrayList built here, not the one read from the
                // message.
                listener.onNativeExpressAdLoad(ads);
                break;
            default:
                break;
        }
        return null;
    }
}
