/*
 * Checks the mediation bridges. Sender classes pack each call into a SparseArray and hand it to an
 * adapter, which calls the listener. Plugin receivers answer an id by calling `handleRequest` with
 * the token from slot 0 and an emitter that sends to the function in slot 1. The preload adapter
 * answers field requests by id. `call` builds arrays in the shape these bridges exchange.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.Calls;
import com.bytedance.sdk.openadsdk.ad.callback.dispatch.DrawFeedAdEmitter;
import com.bytedance.sdk.openadsdk.ad.callback.dispatch.FeedAdEmitter;
import com.bytedance.sdk.openadsdk.mediation.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.listener.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.receiver.AbstractPluginNativeReceiver;
import com.bytedance.sdk.openadsdk.mediation.bridge.receiver.AbstractPluginReceiver;
import com.bytedance.sdk.openadsdk.mediation.bridge.sender.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationBridgeTest {
    private final Calls calls = new Calls();

    private static SparseArray<Object> call(int id, Object... slots) {
        SparseArray<Object> array = new SparseArray<>();
        for (int i = 0; i < slots.length; i++) array.put(i, slots[i]);
        array.put(-99999987, id);
        return array;
    }

    @Test
    public void sendersReachTheirListenersThroughTheAdapters() {
        new AppDialogClickSender(new AppDialogClickAdapter(calls.of(MediationAppDialogClickListener.class))).sendButtonClick(2);
        DrawAdTokenSender draw = new DrawAdTokenSender(new DrawAdTokenAdapter(calls.of(IMediationDrawAdTokenCallback.class)));
        draw.sendTokenLoaded("tok", new AbstractPluginReceiver() {
            @Override
            public void handleRequest(String adToken, DrawFeedAdEmitter emitter) {
            }
        });
        draw.sendTokenLoadFailed(40001, "no token");
        NativeAdTokenSender nat = new NativeAdTokenSender(new NativeAdTokenAdapter(calls.of(IMediationNativeAdTokenCallback.class)));
        // Even with a null receiver, the listener gets an object, logged as "NativeAdToken".
        nat.sendTokenLoaded("ntok", null);
        nat.sendTokenLoadFailed(7, null);
        InterstitialFullAdSender full = new InterstitialFullAdSender(
                new InterstitialFullAdAdapter(calls.of(IMediationInterstitialFullAdListener.class)));
        Bundle reward = new Bundle();
        full.b();
        full.iz();
        full.qp();
        full.yo();
        full.nr();
        full.sendShowFailed(3, "x");
        full.sendVideoError();
        full.sendAdOpened();
        full.sendLeftApplication();
        full.sendRewardVerify(reward);

        assertEquals("onButtonClick(2) onAdTokenLoaded(tok,DrawAdToken) onAdTokenLoadedFail(40001,no token)"
                + " onAdTokenLoaded(ntok,NativeAdToken) onAdTokenLoadedFail(7,null)"
                + " onAdShow() onAdVideoBarClick() onAdClose() onVideoComplete() onSkippedVideo()"
                + " onInterstitialFullShowFail(3,x) onVideoError() onAdOpened() onAdLeftApplication() onRewardVerify(Bundle)",
                calls.toString());
        // Entry 14 in `args` holds the `onRewardVerify` arguments; slot 0 is the same Bundle that
        // was passed in.
        assertSame(reward, calls.args.get(14)[0]);
        SparseArray<Object> unknown = call(270099);
        // A null listener and the unknown id 270099 both give null. The log stays at 15 entries,
        // so neither call was logged.
        assertNull(new AppDialogClickAdapter(null).apply(call(270025, 1)));
        assertNull(new InterstitialFullAdAdapter(calls.of(IMediationInterstitialFullAdListener.class)).apply(unknown));
        assertEquals(15, calls.log.size());
    }

    @Test
    public void pluginReceiversServeRequestsAndTheirValueSet() {
        List<Object> requests = new ArrayList<>();
        AbstractPluginReceiver draw = new AbstractPluginReceiver() {
            @Override
            public void handleRequest(String adToken, DrawFeedAdEmitter emitter) {
                requests.add(adToken);
                // The emitter sends to the sink, which records "id:slot 1". A draw error goes out
                // as 172101 and a feed error as 164101, each with its message in slot 1.
                emitter.notifyError(1, "draw");
            }
        };
        AbstractPluginNativeReceiver feed = new AbstractPluginNativeReceiver() {
            @Override
            public void handleRequest(String adToken, FeedAdEmitter emitter) {
                requests.add(adToken);
                emitter.notifyError(2, "feed");
            }
        };
        Function<SparseArray<Object>, Object> sink = a -> requests.add(a.get(-99999987) + ":" + a.get(1));

        // Id 270031 is served by the draw receiver and 270028 by the feed receiver; both return
        // null.
        assertNull(draw.apply(call(270031, "dtok", sink)));
        assertNull(feed.apply(call(270028, "ftok", sink)));
        assertEquals(Arrays.asList("dtok", "172101:draw", "ftok", "164101:feed"), requests);
        // Id -99999986 asks for the receiver's value set. The draw receiver returns the same
        // SparseArray on each call, and the feed receiver also returns a SparseArray.
        SparseArray<?> values = (SparseArray<?>) draw.apply(call(-99999986));
        assertSame(values, draw.apply(call(-99999986)));
        assertEquals(SparseArray.class, feed.apply(call(-99999986)).getClass());
        // A null array returns null. The feed receiver ignores the draw id 270031, so no request
        // is added and the count stays at 4.
        assertNull(draw.apply(null));
        assertNull(feed.apply(call(270031, "wrong receiver", sink)));
        assertEquals(4, requests.size());
    }

    @Test
    public void preloadRequestAnswersItsFields() {
        AdSlot[] slot = {new AdSlot("rit-1")};
        List<String> primeRits = Arrays.asList("a", "b");
        PreloadRequestAdapter adapter = new PreloadRequestAdapter(new IMediationPreloadRequestInfo() {
            public int getAdType() { return 5; }
            public AdSlot getAdSlot() { return slot[0]; }
            public Object getPrimeRitList() { return primeRits; }
        });

        // 271044 answers the ad type, 271045 the slot packed as a SparseArray with its rit in slot
        // 0, and 271046 the same prime-rit list object.
        assertEquals(5, adapter.apply(call(271044)));
        assertEquals("rit-1", ((SparseArray<?>) adapter.apply(call(271045))).get(0));
        assertSame(primeRits, adapter.apply(call(271046)));
        slot[0] = null;
        // A null slot gives an empty SparseArray, not null.
        assertEquals(0, ((SparseArray<?>) adapter.apply(call(271045))).size());
        SparseArray<Object> unknownInt = call(271099);
        // For an unknown id, the return class at -99999985 decides the default: Integer gives 0,
        // and no class gives null.
        unknownInt.put(-99999985, Integer.class);
        assertEquals(0, adapter.apply(unknownInt));
        assertNull(adapter.apply(call(271099)));
        // With null info, the adapter returns null.
        assertNull(new PreloadRequestAdapter(null).apply(call(271044)));
    }
}
