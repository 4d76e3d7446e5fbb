// Stand-in for the Pangle (CSJ) ad SDK's internal ad bridge passed in load/interaction events: a call function over SparseArray.
package com.bytedance.sdk.openadsdk.yk.qp.iz;

import android.util.SparseArray;

import java.util.function.Function;

public interface cd extends Function<SparseArray<Object>, Object> {
}
