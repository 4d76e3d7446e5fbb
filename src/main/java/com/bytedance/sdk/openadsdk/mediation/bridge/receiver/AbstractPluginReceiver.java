/*
 * Base for objects that receive draw-ad token requests as SparseArray messages, the draw
 * counterpart of AbstractPluginNativeReceiver. For event 270031, dispatch wraps the Function at
 * key 1 in a DrawFeedAdEmitter and passes it, with the token string at key 0, to the subclass
 * through handleRequest. For -99999986 it returns this receiver's value set as a SparseArray.
 * Other ids give null. DrawAdTokenSender sends instances of this class as the key-1 payload.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.receiver;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ad.callback.dispatch.DrawFeedAdEmitter;

import java.util.function.Function;

public abstract class AbstractPluginReceiver implements Function {

    private PluginValueSet pluginValueSet;

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // A null message returns null at once, before parsing.
        if (input == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        final int eventType = parser.intValue(-99999987, 0);
        parser.objectValue(-99999985, Class.class);
        switch (eventType) {
            case 270031: {
                final String adToken = parser.objectValue(0, String.class);
                final Function<SparseArray<Object>, Object> function = parser.objectValue(1, Function.class);
                final DrawFeedAdEmitter emitter = new DrawFeedAdEmitter(function);
                handleRequest(adToken, emitter);
                return null;
            }
            // a request for this receiver's own value set
            case -99999986: {
                return getPluginValueSet().sparseArray();
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The value set is built with no entries added.
     */
    private PluginValueSet createPluginValueSet() {
        return SparseValues.create().build();
    }

    public PluginValueSet getPluginValueSet() {
        // The field is read once into a local, then tested and returned. It is created and stored
        // on the first call only.
        final PluginValueSet valueSet = this.pluginValueSet;
        if (valueSet != null) {
            return valueSet;
        }
        return this.pluginValueSet = this.createPluginValueSet();
    }

    /**
     * Subclasses answer the request through the emitter, which wraps the caller's Function.
     */
    public abstract void handleRequest(String adToken, DrawFeedAdEmitter emitter);
}
