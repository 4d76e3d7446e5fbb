// Stand-in for the ad SDK's PluginValueSet: a value set backed by a SparseArray.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface PluginValueSet extends ValueSet {
    SparseArray<Object> sparseArray();
}
