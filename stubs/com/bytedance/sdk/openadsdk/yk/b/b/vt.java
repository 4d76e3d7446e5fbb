// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTFullScreenVideoAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

public class vt implements TTFullScreenVideoAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public vt(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
