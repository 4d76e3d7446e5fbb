/*
 * Maps SparseArray messages onto the FullScreenVideoAdListener. The id at -99999987 chooses the
 * branch: error (132101), loaded (132102), cached with an ad (132103) and cached without one
 * (132104). The two ad branches read key 0 as a Function and wrap it in a vt before passing it on.
 */
package com.bytedance.sdk.openadsdk.ad.callback.wrap;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.yk.b.b.vt;

import java.util.function.Function;

public class FullScreenVideoAdHandler implements Function {

    private final TTAdNative.FullScreenVideoAdListener listener;

    public FullScreenVideoAdHandler(TTAdNative.FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        // The unchecked cast means apply only accepts SparseArray inputs.
        return handle((SparseArray<Object>) o);
    }

    public Object handle(SparseArray<Object> in) {
        // Nothing is parsed or called when no listener was given.
        if (listener == null) {
            return null;
        }
        final SparseValues.ValueReader reader = MiscUtils.parseSparseArray(in);
        // 回调方法 id
        switch (reader.intValue(-99999987, 0)) {
            case 132101:
                int errCode = reader.intValue(0, 0);
                String errMsg = reader.stringValue(1, null);
                listener.onError(errCode, errMsg);
                break;
            case 132102:
                // The wrapped value comes from objectValue at key 0 with Function.class, so key 0
                // must hold a Function.
                listener.onFullScreenVideoAdLoad(new vt(reader.objectValue(0, Function.class)));
                break;
            case 132103:
                listener.onFullScreenVideoCached(new vt(reader.objectValue(0, Function.class)));
                break;
            case 132104:
                // Id 132104 needs no payload and calls the no-argument overload.
                listener.onFullScreenVideoCached();
                break;
            default:
                break;
        }
        return null;
    }
}
