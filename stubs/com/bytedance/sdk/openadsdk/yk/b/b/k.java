// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTFeedAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

public class k implements TTFeedAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public k(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
