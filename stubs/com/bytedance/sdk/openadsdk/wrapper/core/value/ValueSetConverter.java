// Stand-in for the ad SDK's value-set converter: a value set stays as it is, a plugin call function is
// asked for its value set (call id -99999986), anything else gives an empty value set.
package com.bytedance.sdk.openadsdk.wrapper.core.value;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public class ValueSetConverter {
    public static ValueSet convert(Object source) {
        if (source instanceof ValueSet) {
            return (ValueSet) source;
        }
        SparseArray<Object> values = null;
        if (source instanceof Function) {
            SparseArray<Object> call = new SparseArray<>(1);
            call.put(-99999987, -99999986);
            Object answer = ((Function<SparseArray<Object>, Object>) source).apply(call);
            if (answer instanceof SparseArray) {
                values = (SparseArray<Object>) answer;
            }
        }
        final SparseArray<Object> result = values != null ? values : new SparseArray<>();
        return (PluginValueSet) () -> result;
    }
}
