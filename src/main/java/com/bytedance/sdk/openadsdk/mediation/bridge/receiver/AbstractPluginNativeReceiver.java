/*
 * Base for objects that receive native-ad token requests as SparseArray messages. dispatch reads
 * the event id and acts on it. For 270028 it wraps the Function at key 1 in a FeedAdEmitter and
 * hands it, with the token string at key 0, to the subclass through handleRequest. For -99999986
 * it returns the receiver's own value set as a SparseArray. Any other id returns null.
 * NativeAdTokenSender sends instances of this class as its key-1 payload.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.receiver;

import util.common.MiscUtils;

import sparse.SparseValues;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ad.callback.dispatch.FeedAdEmitter;

import java.util.function.Function;

public abstract class AbstractPluginNativeReceiver implements Function {

    private PluginValueSet pluginValueSet;

    @Override
    public Object apply(final Object input) {
        return dispatch((SparseArray) input);
    }

    public Object dispatch(final SparseArray<Object> input) {
        // Unlike the listener adapters, this checks for a null message before it reaches the
        // parser.
        if (input == null) {
            return null;
        }
        final SparseValues.ValueReader parser = MiscUtils.parseSparseArray(input);
        final int eventType = parser.intValue(-99999987, 0);
        parser.objectValue(-99999985, Class.class);
        switch (eventType) {
            case 270028: {
                final String adToken = parser.objectValue(0, String.class);
                final Function<SparseArray<Object>, Object> function = parser.objectValue(1, Function.class);
                final FeedAdEmitter emitter = new FeedAdEmitter(function);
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

    /**
     * The value set is created on the first call and cached, so later calls return the same
     * instance.
     */
    public PluginValueSet getPluginValueSet() {
        if (this.pluginValueSet != null) {
            return this.pluginValueSet;
        }
        return this.pluginValueSet = this.createPluginValueSet();
    }

    /**
     * Subclasses answer the request through the emitter, which wraps the caller's Function.
     */
    public abstract void handleRequest(String adToken, FeedAdEmitter emitter);
}
