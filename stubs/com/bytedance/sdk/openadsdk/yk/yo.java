// Stand-in for the ad SDK's call-array builder: method id under -99999987, return type under -99999985.
package com.bytedance.sdk.openadsdk.yk;

import android.util.SparseArray;

public class yo {
    private final SparseArray<Object> values = new SparseArray<>();

    public static yo b() {
        return new yo();
    }

    public yo b(int methodId) {
        values.put(-99999987, methodId);
        return this;
    }

    public yo b(Class<?> returnType) {
        values.put(-99999985, returnType);
        return this;
    }

    public SparseArray<Object> iz() {
        return values;
    }
}
