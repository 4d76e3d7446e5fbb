// Stand-in for the Pangle (CSJ) ad SDK's eCPM info of a mediated ad (the eCPM value only).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
}
