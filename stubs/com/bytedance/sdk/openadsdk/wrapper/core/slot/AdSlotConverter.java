// Stand-in for the ad SDK's ad-slot converter: packs an AdSlot into a SparseArray (code id in slot 0).
package com.bytedance.sdk.openadsdk.wrapper.core.slot;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;

public class AdSlotConverter {
    public static SparseArray<Object> toSparseArray(AdSlot adSlot) {
        if (adSlot == null) {
            return null;
        }
        SparseArray<Object> array = new SparseArray<>(1);
        array.put(0, adSlot.getCodeId());
        return array;
    }
}
