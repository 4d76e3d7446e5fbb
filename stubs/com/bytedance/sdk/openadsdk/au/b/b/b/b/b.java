// Stand-in for the Pangle (CSJ) ad SDK's play-again callback handed to the app's RewardAdPlayAgainController; wraps the bridged function.
package com.bytedance.sdk.openadsdk.au.b.b.b.b;

import android.util.SparseArray;

import java.util.function.Function;

public class b {
    private final Function<SparseArray<Object>, Object> bridge;

    public b(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }
}
