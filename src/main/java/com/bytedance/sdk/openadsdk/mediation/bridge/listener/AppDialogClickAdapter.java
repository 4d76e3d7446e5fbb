/*
 * Turns a SparseArray event message into a call on a MediationAppDialogClickListener. apply casts
 * the input and passes it to dispatch, which reads the event id; for 270025 it forwards the int at
 * key 0 as the button click type.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.listener;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.MediationAppDialogClickListener;

import java.util.function.Function;

public class AppDialogClickAdapter implements Function {

    private final MediationAppDialogClickListener callback;

    public AppDialogClickAdapter(final MediationAppDialogClickListener callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // With no listener the message is ignored. Null is returned on every path.
        if (this.callback == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        // key -99999987 carries the event id
        switch (parser.intValue(-99999987, 0)) {
            // Other event ids fall through without calling the listener.
            case 270025: {
                final int clickType = parser.intValue(0, 0);
                this.callback.onButtonClick(clickType);
                break;
            }
        }
        return null;
    }
}
