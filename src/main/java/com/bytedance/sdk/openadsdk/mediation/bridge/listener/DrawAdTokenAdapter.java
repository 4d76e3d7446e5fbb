/*
 * Decodes draw-ad token events from a SparseArray message and forwards them to an
 * IMediationDrawAdTokenCallback. apply casts its input and passes it to dispatch. dispatch reads
 * the event id and calls onAdTokenLoaded for 270029 or onAdTokenLoadedFail for 270030.
 * DrawAdTokenSender builds its messages with these same ids and key layout.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.listener;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationDrawAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.DrawAdToken;
import com.bytedance.sdk.openadsdk.wrapper.core.value.ValueSetConverter;

import java.util.function.Function;

public class DrawAdTokenAdapter implements Function {

    private final IMediationDrawAdTokenCallback callback;

    public DrawAdTokenAdapter(final IMediationDrawAdTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // A null callback returns before the message is parsed, so nothing is read.
        if (this.callback == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        // key -99999987 carries the event id, key -99999985 the expected result type
        final int eventType = parser.intValue(-99999987, 0);
        parser.objectValue(-99999985, Class.class);
        switch (eventType) {
            case 270029: {
                // Key 0 holds the token string and key 1 the object that DrawAdTokenSender puts
                // there. That object goes through ValueSetConverter.convert before it is wrapped
                // in a DrawAdToken.
                final String adToken = parser.stringValue(0, null);
                final Object adTokenSet = parser.objectValue(1, Object.class);
                final DrawAdToken token = new DrawAdToken(ValueSetConverter.convert(adTokenSet));
                this.callback.onAdTokenLoaded(adToken, token);
                break;
            }
            case 270030: {
                // Error code comes from key 0 and message from key 1. A missing code reads as 0
                // and a missing message as null.
                final int code = parser.intValue(0, 0);
                final String msg = parser.stringValue(1, null);
                this.callback.onAdTokenLoadedFail(code, msg);
                break;
            }
        }
        return null;
    }
}
