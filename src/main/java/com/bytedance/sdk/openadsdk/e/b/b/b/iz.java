/*
 * Receives play-again condition requests as SparseArray messages and forwards them to a
 * RewardAdPlayAgainController. The scenario comes from key 0, and the callback object comes from
 * key 1. That object is wrapped in a callback type before the controller's getPlayAgainCondition
 * is called. Ids other than 122101 do nothing, and the result is null on every path.
 */
package com.bytedance.sdk.openadsdk.e.b.b.b;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.ha.qp;

import java.util.function.Function;

public class iz implements Function {

    private final TTRewardVideoAd.RewardAdPlayAgainController controller;

    public iz(TTRewardVideoAd.RewardAdPlayAgainController mAdPlayAgainController) {
        this.controller = mAdPlayAgainController;
    }

    @Override
    public Object apply(Object sparseArray) {
        return b((SparseArray<Object>) sparseArray);
    }

    // Handles the play-again condition request (event id 122101 under key -99999987).
    public Object b(SparseArray<Object> sparseArray) {
        // A null controller drops the request.
        if (controller == null) {
            return null;
        }

        SparseValues.ValueReader reader = MiscUtils.parseSparseArray(sparseArray);

        int event = reader.intValue(-99999987, 0);
        switch (event) {
            case 122101: {

                int scenario = reader.intValue(0, 0);
                com.bytedance.sdk.openadsdk.au.b.b.b.b.b callback = new com.bytedance.sdk.openadsdk.au.b.b.b.b.b(
                        qp.b(reader.objectValue(1, Object.class)));
                controller.getPlayAgainCondition(scenario, callback);
                break;
            }
        }

        return null;
    }
}
