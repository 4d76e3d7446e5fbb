/*
 * Decodes full-screen video ad event messages and calls the matching
 * FullScreenVideoAdInteractionListener method. apply casts its argument to a SparseArray and
 * passes it to b. b reads the event id and switches on the five ids written by
 * FullScreenEventSender, 131101 to 131105. A missing id or an unknown id calls nothing, and the
 * result is null on every path.
 */
package com.bytedance.sdk.openadsdk.i.b.b.b;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

public class b implements Function {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;
    private ValueSet valueSet;

    public b(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = SparseValues.EMPTY_VALUES;
    }

    @Override
    public Object apply(Object sparseArray) {
        return b((SparseArray<Object>) sparseArray);
    }

    // Dispatches a full-screen video event to the listener; key -99999987 holds the event id.
    public Object b(SparseArray<Object> sparseArray) {
        // A null listener drops the event before the message is read.
        if (listener == null) {
            return null;
        }

        SparseValues.ValueReader reader = new SparseValues(sparseArray).getValueSet();

        // A missing id reads as 0, which falls through the switch without a call.
        int event = reader.intValue(-99999987, 0);
        switch (event) {
            case 131101:
                listener.onAdShow();
                break;
            case 131102:
                listener.onAdVideoBarClick();
                break;
            case 131105:
                listener.onSkippedVideo();
                break;
            case 131103:
                listener.onAdClose();
                break;
            case 131104:
                listener.onVideoComplete();
                break;
        }

        return null;
    }


}
