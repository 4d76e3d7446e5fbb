/*
 * Decodes native-ad token events from a SparseArray message into IMediationNativeAdTokenCallback
 * calls. It follows the same layout as DrawAdTokenAdapter, with 270026 for a loaded token and
 * 270027 for a failure. dispatch reads the event id and then the payload keys 0 and 1 that
 * NativeAdTokenSender writes.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.listener;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.IMediationNativeAdTokenCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.NativeAdToken;
import com.bytedance.sdk.openadsdk.wrapper.core.value.ValueSetConverter;

import java.util.function.Function;

public class NativeAdTokenAdapter implements Function {
    private final IMediationNativeAdTokenCallback callback;

    public NativeAdTokenAdapter(final IMediationNativeAdTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // With no callback the message is not parsed and null is returned.
        if (this.callback == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        // key -99999987 carries the event id
        switch (parser.intValue(-99999987, 0)) {
            case 270026: {
                final String adToken = parser.stringValue(0, null);
                // Key 1 holds the AbstractPluginNativeReceiver that NativeAdTokenSender stores.
                // ValueSetConverter.convert turns it into the value that NativeAdToken is
                // constructed from.
                final Object adTokenSet = parser.objectValue(1, Object.class);
                final NativeAdToken token = new NativeAdToken(ValueSetConverter.convert(adTokenSet));
                this.callback.onAdTokenLoaded(adToken, token);
                break;
            }
            case 270027: {
                // Failure payload: code at key 0, defaulting to 0, and message at key 1,
                // defaulting to null.
                final int code = parser.intValue(0, 0);
                final String msg = parser.stringValue(1, null);
                this.callback.onAdTokenLoadedFail(code, msg);
                break;
            }
        }
        return null;
    }
}
