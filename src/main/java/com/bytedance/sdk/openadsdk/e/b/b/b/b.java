/*
 * Turns SparseArray event messages into calls on a RewardAdInteractionListener. apply casts its
 * argument and hands it to b, which reads the event id, picks the listener method by id and, for
 * the two reward events, first reads the positional arguments stored under keys 0 to 4. The ids
 * and positions match those written by the sender class b in e.b.iz.b. The result is null on every
 * path.
 */
package com.bytedance.sdk.openadsdk.e.b.b.b;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

public class b implements Function {

    private final TTRewardVideoAd.RewardAdInteractionListener listener;

    public b(TTRewardVideoAd.RewardAdInteractionListener mAdInteractionListener) {
        this.listener = mAdInteractionListener;
    }

    @Override
    public Object apply(Object sparseArray) {
        // The unchecked cast throws ClassCastException when the argument is not a SparseArray.
        return b((SparseArray<Object>) sparseArray);
    }

    // Dispatches a reward video event to the listener; key -99999987 holds the event id.
    public Object b(SparseArray<Object> sparseArray) {
        // With no listener the message is dropped before parsing, so a null listener is never
        // dereferenced.
        if (listener == null) {
            return null;
        }

        SparseValues.ValueReader reader = MiscUtils.parseSparseArray(sparseArray);

        // A message without an id yields 0, which matches no case, so no listener method runs.
        int event = reader.intValue(-99999987, 0);
        switch (event) {
            case 121101:
                listener.onAdShow();
                break;
            case 121102:
                listener.onAdVideoBarClick();
                break;
            case 121103:
                listener.onAdClose();
                break;
            case 121104:
                listener.onVideoComplete();
                break;
            case 121105:
                listener.onVideoError();
                break;
            case 121106: {

                // Positions 0 to 4 must stay in the order the sender writes them: validity,
                // amount, name, error code, message.
                boolean isRewardValid = reader.booleanValue(0, false);
                int rewardAmount = reader.intValue(1, 0);
                String rewardName = reader.stringValue(2, null);
                int errorCode = reader.intValue(3, 0);
                String errorMessage = reader.stringValue(4, null);

                listener.onRewardVerify(
                        isRewardValid,
                        rewardAmount,
                        rewardName,
                        errorCode,
                        errorMessage);
                break;
            }
            case 121107: {
                // This reuses keys 0 to 2 with a different meaning from event 121106; the id alone
                // decides how they are read.
                boolean isRewardValid = reader.booleanValue(0, false);
                int rewardType = reader.intValue(1, 0);
                Bundle extraInfo = reader.objectValue(2, Bundle.class);
                listener.onRewardArrived(isRewardValid, rewardType, extraInfo);
                break;
            }
            case 121108:
                listener.onSkippedVideo();
                break;
        }


        // The senders mark the expected return type as Void.class, so nothing else is returned.
        return null;
    }
}
