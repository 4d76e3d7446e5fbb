// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTNativeAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

public class v implements TTNativeAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public v(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
