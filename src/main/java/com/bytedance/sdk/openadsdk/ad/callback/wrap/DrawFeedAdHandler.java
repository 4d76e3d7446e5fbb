/*
 * Receives SparseArray messages through Function.apply and turns them into DrawFeedAdListener
 * calls. The value under key -99999987 picks the branch: 172101 reports an error from keys 0 and
 * 1, and 172102 wraps each element of the list at key 0 in an am and delivers the batch. Any other
 * id is ignored, and handle always returns null.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.yk.b.b.am;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class DrawFeedAdHandler implements Function {

    private final TTAdNative.DrawFeedAdListener listener;

    public DrawFeedAdHandler(TTAdNative.DrawFeedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // The raw Function gets any Object, so a non-SparseArray input throws ClassCastException
        // here.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // With no listener, the message is dropped before it is parsed.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader = MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 172101:
                // A missing code reads as 0 and a missing message as null; the listener is still
                // called.
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 172102:
                List list = reader.objectValue(0, List.class);
                // A missing list still produces an onDrawFeedAdLoad call, with an empty list.
                if (list == null) {
                    list = new ArrayList(0);
                }
                ArrayList<TTDrawFeedAd> ads = new ArrayList<>();
                // Every element must be a Function, because the cast to List<Function> is checked
                // one element at a time as the loop runs.
                for (Function item : (List<Function>) list) {
                    ads.add(new am(item));
                }
                listener.onDrawFeedAdLoad(ads);
                break;
            default:
                break;
        }
        return null;
    }
}
