// Stand-in for the GroMore mediation SDK's native ad token: holds the token's value set.
package com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class NativeAdToken {
    private final ValueSet valueSet;

    public NativeAdToken(ValueSet valueSet) {
        this.valueSet = valueSet;
    }
}
