/*
 * Answers field queries about a preload request. It reads the field id from a SparseArray message
 * and returns the matching value from an IMediationPreloadRequestInfo: the ad type, the ad slot as
 * a SparseArray, or getPrimeRitList.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.listener;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.wrapper.core.slot.AdSlotConverter;

import java.util.function.Function;

public class PreloadRequestAdapter implements Function {
    private final IMediationPreloadRequestInfo listener;

    public PreloadRequestAdapter(final IMediationPreloadRequestInfo listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(final Object input) {
        return this.dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // With no listener every query answers null, not a typed default.
        if (listener == null) {
            return null;
        }
        // key -99999987 carries the requested field id
        switch (new SparseValues(input).getValueSet().intValue(-99999987, 0)) {
            case 271044: {
                return listener.getAdType();
            }
            case 271045: {
                // The slot is flattened with AdSlotConverter. A null result is replaced by an
                // empty SparseArray, so this field never comes back as null while a listener is
                // set.
                SparseArray<Object> data = AdSlotConverter.toSparseArray(listener.getAdSlot());
                return data != null ? data : new SparseArray<>();
            }
            case 271046:{
             return listener.getPrimeRitList();
            }
        }
        // Unrecognised field ids go to SparseValues.NO_OP, which answers the default of the asked type.
        return SparseValues.NO_OP.apply(input);
    }
}
