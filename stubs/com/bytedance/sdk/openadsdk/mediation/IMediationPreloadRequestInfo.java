// Stand-in for the GroMore mediation SDK's preload request info.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

public interface IMediationPreloadRequestInfo {
    int getAdType();

    AdSlot getAdSlot();

    Object getPrimeRitList();
}
