// Stand-in for the Pangle (CSJ) ad SDK's entry point: hands out the ad manager and records every ad request it gets.
package com.bytedance.sdk.openadsdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TTAdSdk {
    /** Code ids of the slots requested so far, in order. */
    public static final List<String> REQUESTED_CODE_IDS = new CopyOnWriteArrayList<>();

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
