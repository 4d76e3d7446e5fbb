/*
 * Converts SparseArray callback messages into FeedAdListener calls. handle reads the method id at
 * -99999987: 164101 gives onError with keys 0 and 1, and 164102 wraps each Function at key 0 in a
 * k and calls onFeedAdLoad. Unknown ids, including the default 0 when the key is absent, fall
 * through to default.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.yk.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FeedAdHandler implements Function {
    private final TTAdNative.FeedAdListener listener;

    public FeedAdHandler(TTAdNative.FeedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // A null listener makes every message a no-op that returns null.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader = MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 164101:
                // Defaults apply when keys are absent: code 0, message null.
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 164102:
                List list = reader.objectValue(0, List.class);
                // A null or missing list becomes empty, so onFeedAdLoad still fires, with zero
                // ads.
                if (list == null) {
                    list = new ArrayList(0);
                }
                ArrayList<TTFeedAd> ads = new ArrayList<>();
                // A list element that is not a Function throws ClassCastException partway through,
                // and the listener is not called.
                for (Function item : (List<Function>) list) {
                    ads.add(new k(item));
                }
                listener.onFeedAdLoad(ads);
                break;
            default:
                break;
        }
        return null;
    }
}
