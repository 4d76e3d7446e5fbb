// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTDrawFeedAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.function.Function;

public class am implements TTDrawFeedAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public am(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
