// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTNativeExpressAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class cd implements TTNativeExpressAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public cd(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
