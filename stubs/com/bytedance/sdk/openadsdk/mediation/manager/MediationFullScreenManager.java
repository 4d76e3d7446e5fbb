// Stand-in for the Pangle (CSJ) ad SDK's mediation manager of a full-screen video ad (the best eCPM only).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager {
    MediationAdEcpmInfo getBestEcpm();
}
