// Stand-in for the Pangle (CSJ) ad SDK's wrapper that gives a bridged ad function the public TTFullScreenVideoAd type.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.app.Activity;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.function.Function;

public class vt implements TTFullScreenVideoAd {
    private final Function<SparseArray<Object>, Object> bridge;
    private FullScreenVideoAdInteractionListener interactionListener;

    public vt(Function<SparseArray<Object>, Object> bridge) {
        this.bridge = bridge;
    }

    /** A bridged ad carries no mediation data here. */
    @Override
    public MediationFullScreenManager getMediationManager() {
        return null;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** There is no video to play in the stand-in: the ad is reported shown and closed at once. */
    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShow();
            interactionListener.onAdClose();
        }
    }
}
