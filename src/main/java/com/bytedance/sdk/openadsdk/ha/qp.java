package com.bytedance.sdk.openadsdk.ha;

import sparse.SparseValues;

import android.util.SparseArray;

import java.util.function.Function;

public class qp {
    // Returns the object as a function, or a no-op function when it is not one.
    public static Function<SparseArray<Object>, Object> b(Object func) {
        // Anything not a Function, null included, yields NO_OP, so callers never receive null.
        if (func instanceof Function)
            return (Function<SparseArray<Object>, Object>) func;
        return SparseValues.NO_OP;
    }
}
