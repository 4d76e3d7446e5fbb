// Stand-in for the GroMore mediation SDK's native ad-token callback.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.NativeAdToken;

public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String adToken, NativeAdToken token);

    void onAdTokenLoadedFail(int code, String message);
}
