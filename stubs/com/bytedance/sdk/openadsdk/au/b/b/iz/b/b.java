// Stand-in for the Pangle (CSJ) ad SDK's play-again callback on the sending side: a call function over SparseArray.
package com.bytedance.sdk.openadsdk.au.b.b.iz.b;

import android.util.SparseArray;

import java.util.function.Function;

public interface b extends Function<SparseArray<Object>, Object> {
}
