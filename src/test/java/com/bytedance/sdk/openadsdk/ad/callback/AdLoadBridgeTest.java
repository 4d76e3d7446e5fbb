/*
 * Checks the emitter and handler pairs that carry ad-load results to `TTAdNative` listeners. Each
 * emitter packs a call into a SparseArray, and its handler unpacks it and calls the listener,
 * passing each ad on inside another object. `Calls` logs those objects by their simple class
 * names. Calls are dropped for a null listener, a null handler or an unknown id. The interaction
 * emitter is checked by capturing its raw arrays instead.
 */
package com.bytedance.sdk.openadsdk.ad.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.Calls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.ad.callback.dispatch.*;
import com.bytedance.sdk.openadsdk.ad.callback.wrap.*;
import com.bytedance.sdk.openadsdk.yk.qp.iz.b;
import com.bytedance.sdk.openadsdk.yk.qp.iz.cd;
import com.bytedance.sdk.openadsdk.yk.qp.iz.g;
import com.bytedance.sdk.openadsdk.yk.qp.iz.iz;
import com.bytedance.sdk.openadsdk.yk.qp.iz.jc;
import com.bytedance.sdk.openadsdk.yk.qp.iz.k;
import com.bytedance.sdk.openadsdk.yk.qp.iz.u;
import com.bytedance.sdk.openadsdk.yk.qp.iz.vt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadBridgeTest {
    private final Calls calls = new Calls();

    @Test
    public void eachEmitterReachesItsListenerThroughItsHandler() {
        FeedAdEmitter feed = new FeedAdEmitter(new FeedAdHandler(calls.of(TTAdNative.FeedAdListener.class)));
        feed.notifyError(40001, "no fill");
        // The listener gets a list of other objects, shown as [k,k]; a null list arrives as an
        // empty list.
        feed.notifyLoaded(Arrays.<vt>asList(a -> null, a -> null));
        feed.notifyLoaded(null);
        DrawFeedAdEmitter draw = new DrawFeedAdEmitter(new DrawFeedAdHandler(calls.of(TTAdNative.DrawFeedAdListener.class)));
        draw.notifyError(1, "d");
        draw.notifyLoaded(Arrays.<k>asList(a -> null));
        NativeAdEmitter nat = new NativeAdEmitter(new NativeAdHandler(calls.of(TTAdNative.NativeAdListener.class)));
        nat.notifyError(2, null);
        nat.notifyLoaded(Arrays.<cd>asList(a -> null));
        NativeExpressAdEmitter express = new NativeExpressAdEmitter(
                new NativeExpressAdHandler(calls.of(TTAdNative.NativeExpressAdListener.class)));
        express.notifyError(3, "e");
        express.notifyLoaded(null);
        express.notifyLoaded(Arrays.<u>asList(a -> null));
        FullScreenVideoAdEmitter full = new FullScreenVideoAdEmitter(
                new FullScreenVideoAdHandler(calls.of(TTAdNative.FullScreenVideoAdListener.class)));
        g fullAd = a -> null;
        full.notifyError(4, "f");
        full.notifyLoaded(fullAd);
        // `notifyCachedWithAd` passes the ad on, while `notifyCached` passes nothing.
        full.notifyCachedWithAd(fullAd);
        full.notifyCached();
        RewardVideoAdEmitter reward = new RewardVideoAdEmitter(
                new RewardVideoAdHandler(calls.of(TTAdNative.RewardVideoAdListener.class)));
        jc rewardAd = a -> null;
        reward.notifyError(5, "r");
        reward.notifyLoaded(rewardAd);
        reward.notifyCachedWithAd(rewardAd);
        reward.notifyCached();

        // Each emitter's ads reach the listener as objects of another simple class name: vt gives
        // k, k gives am, cd gives v, u gives cd, g gives vt, and jc gives u.
        assertEquals("onError(40001,no fill) onFeedAdLoad([k,k]) onFeedAdLoad([])"
                + " onError(1,d) onDrawFeedAdLoad([am])"
                + " onError(2,null) onNativeAdLoad([v])"
                + " onError(3,e) onNativeExpressAdLoad([]) onNativeExpressAdLoad([cd])"
                + " onError(4,f) onFullScreenVideoAdLoad(vt) onFullScreenVideoCached(vt) onFullScreenVideoCached()"
                + " onError(5,r) onRewardVideoAdLoad(u) onRewardVideoCached(u) onRewardVideoCached()", calls.toString());
    }

    @Test
    public void nullListenerNullDispatcherAndUnknownIdDropTheCall() {
        SparseArray<Object> error = new SparseArray<>();
        // With a null listener, the handler returns null even for this message id.
        error.put(-99999987, 164101);
        assertNull(new FeedAdHandler(null).apply(error));
        SparseArray<Object> unknown = new SparseArray<>();
        unknown.put(-99999987, 999);
        // The unknown id 999 returns null, and nothing is logged.
        assertNull(new RewardVideoAdHandler(calls.of(TTAdNative.RewardVideoAdListener.class)).apply(unknown));
        // An emitter with a null handler drops the call.
        new NativeAdEmitter(null).notifyError(1, "dropped");
        assertEquals("", calls.toString());
    }

    @Test
    public void interactionEmitterBuildsItsArrays() {
        List<SparseArray<Object>> sent = new ArrayList<>();
        // The emitter's target is a function that records each array it is sent.
        InteractionAdEmitter emitter = new InteractionAdEmitter(a -> sent.add(a));
        iz ad = a -> null;
        b action = a -> null;
        emitter.notifyAdShow(ad);
        emitter.notifyAdDismiss(action);
        emitter.notifyAdDetach(ad);
        emitter.notifyAdEvent(ad, action);
        // Each method has its own id from 114102 to 114105, sets Void as the return class at
        // -99999985, and puts its first argument in slot 0.
        int[] ids = {114102, 114103, 114104, 114105};
        Object[] slot0 = {ad, action, ad, ad};
        for (int i = 0; i < 4; i++) {
            assertEquals(ids[i], sent.get(i).get(-99999987));
            assertEquals(Void.class, sent.get(i).get(-99999985));
            assertEquals(slot0[i], sent.get(i).get(0));
        }
        // `notifyAdEvent` also puts its second argument, the action, in slot 1.
        assertEquals(action, sent.get(3).get(1));
    }
}
