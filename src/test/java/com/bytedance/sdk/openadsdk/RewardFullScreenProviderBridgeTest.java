package com.bytedance.sdk.openadsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.fullscreen.request.FullScreenEventSender;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardFullScreenProviderBridgeTest {
    /**
     * `calls` logs the listener calls made in each test.
     */
    private final Calls calls = new Calls();

    /**
     * Each bridge object wraps a receiver that wraps a `Calls` proxy, so the log shows what
     * finally reaches the listener.
     */
    @Test
    public void rewardInteractionPlayAgainAndFullScreenEventsReachTheirListeners() {
        com.bytedance.sdk.openadsdk.e.b.iz.b.b reward = new com.bytedance.sdk.openadsdk.e.b.iz.b.b(
                new com.bytedance.sdk.openadsdk.e.b.b.b.b(calls.of(TTRewardVideoAd.RewardAdInteractionListener.class)));
        Bundle extra = new Bundle();
        reward.b();
        reward.iz();
        reward.qp();
        reward.yo();
        reward.nr();
        // The reward arguments 10, "coin", 7 and "late" reach the listener unchanged.
        reward.b(true, 10, "coin", 7, "late");
        reward.b(true, 2, extra);
        reward.f();
        new com.bytedance.sdk.openadsdk.e.b.iz.b.iz(new com.bytedance.sdk.openadsdk.e.b.b.b.iz(
                calls.of(TTRewardVideoAd.RewardAdPlayAgainController.class))).b(3, a -> null);
        FullScreenEventSender full = new FullScreenEventSender(new com.bytedance.sdk.openadsdk.i.b.b.b.b(
                calls.of(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class)));
        full.b();
        full.iz();
        full.qp();
        full.yo();
        full.nr();

        assertEquals("onAdShow() onAdVideoBarClick() onAdClose() onVideoComplete() onVideoError()"
                + " onRewardVerify(true,10,coin,7,late) onRewardArrived(true,2,Bundle) onSkippedVideo()"
                + " getPlayAgainCondition(3,b)"
                + " onAdShow() onAdVideoBarClick() onAdClose() onVideoComplete() onSkippedVideo()", calls.toString());
        // Entry 6 in `args` holds the `onRewardArrived` arguments; its third slot is the same
        // Bundle that was passed in.
        assertSame(extra, calls.args.get(6)[2]);
    }

    @Test
    public void receiversDropNullListenersAndUnknownIds() {
        SparseArray<Object> unknown = new SparseArray<>();
        // Id 121199 under key -99999987 is not recognized by either receiver, so `apply` returns
        // null and nothing is logged.
        unknown.put(-99999987, 121199);
        assertNull(new com.bytedance.sdk.openadsdk.e.b.b.b.b(
                calls.of(TTRewardVideoAd.RewardAdInteractionListener.class)).apply(unknown));
        assertNull(new com.bytedance.sdk.openadsdk.i.b.b.b.b(
                calls.of(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class)).apply(unknown));
        // With null listeners these calls are dropped without throwing, and the log stays empty.
        new com.bytedance.sdk.openadsdk.e.b.iz.b.b(new com.bytedance.sdk.openadsdk.e.b.b.b.b(null)).b();
        new com.bytedance.sdk.openadsdk.e.b.iz.b.iz(new com.bytedance.sdk.openadsdk.e.b.b.b.iz(null)).b(1, null);
        new FullScreenEventSender(null).b();
        assertEquals("", calls.toString());
    }

    @Test
    public void providerBridgeSendsOpIdsAndArgumentsAndReturnsTheAnswer() {
        List<SparseArray<Object>> seen = new ArrayList<>();
        // The handler reads the op id from key -99999987. It answers 3 for -7999906 and "diary"
        // for -7999901, and null for every other op.
        Function<SparseArray<Object>, Object> handler = a -> {
            seen.add(a);
            int op = (Integer) a.get(-99999987);
            return op == -7999906 ? (Object) 3 : op == -7999901 ? "diary" : null;
        };
        com.bytedance.sdk.openadsdk.ha.b provider = new com.bytedance.sdk.openadsdk.ha.b(handler);
        Uri uri = Uri.parse("content://x/y");
        String[] selectionArgs = {"1"};
        ContentValues values = new ContentValues();

        // `delete` returns the handler's 3; `update` gets null back and returns 0.
        assertEquals(3, provider.delete(uri, "id=?", selectionArgs));
        assertEquals(0, provider.update(uri, values, "id=?", selectionArgs));
        assertEquals("diary", provider.getTableName());
        assertNull(provider.getType(uri));
        assertNull(provider.insert(uri, values));
        assertNull(provider.query(uri, null, null, null, "id"));
        // `init` and `injectContext` also go through the handler.
        provider.init();
        provider.injectContext(RuntimeEnvironment.getApplication());

        // The arrays arrive in call order: delete, update, getTableName, getType, insert, query,
        // init, injectContext. Each carries its op id and, under key -99999985, its return class.
        int[] ops = {-7999906, -7999907, -7999901, -7999903, -7999905, -7999904, -7999902, -7999900};
        Object[] types = {Integer.class, Integer.class, String.class, String.class, android.net.Uri.class,
                android.database.Cursor.class, Void.class, Void.class};
        for (int i = 0; i < ops.length; i++) {
            assertEquals(ops[i], seen.get(i).get(-99999987));
            assertEquals(types[i], seen.get(i).get(-99999985));
        }
        // Arguments sit under fixed keys: uri at -7999921, selection at -7999923, selectionArgs at
        // -7999924 (the same array), values at -7999922, sort order at -7999925, and context at
        // -7999920.
        assertSame(uri, seen.get(0).get(-7999921));
        assertEquals("id=?", seen.get(0).get(-7999923));
        assertSame(selectionArgs, seen.get(0).get(-7999924));
        assertSame(values, seen.get(1).get(-7999922));
        assertEquals("id", seen.get(5).get(-7999925));
        assertSame(RuntimeEnvironment.getApplication(), seen.get(7).get(-7999920));

        // Built from an object that is not a Function, the provider has no handler, so int results
        // are 0 and object results are null.
        com.bytedance.sdk.openadsdk.ha.b none = new com.bytedance.sdk.openadsdk.ha.b("not a function");
        assertEquals(0, none.delete(uri, null, null));
        assertEquals(0, none.update(uri, values, null, null));
        assertNull(none.getTableName());
        assertNull(none.query(uri, null, null, null, null));
    }
}
