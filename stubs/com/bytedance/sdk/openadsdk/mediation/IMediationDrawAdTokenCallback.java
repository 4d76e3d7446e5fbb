// Stand-in for the GroMore mediation SDK's draw ad-token callback.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token.DrawAdToken;

public interface IMediationDrawAdTokenCallback {
    void onAdTokenLoaded(String adToken, DrawAdToken token);

    void onAdTokenLoadedFail(int code, String message);
}
