// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTRewardVideoAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

public class u implements TTRewardVideoAd {
    private final Function<SparseArray<Object>, Object> bridge;

    public u(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
