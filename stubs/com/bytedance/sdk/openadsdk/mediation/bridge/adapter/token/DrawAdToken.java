// Stand-in for the GroMore mediation SDK's draw ad token: holds the token's value set.
package com.bytedance.sdk.openadsdk.mediation.bridge.adapter.token;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class DrawAdToken {
    private final ValueSet valueSet;

    public DrawAdToken(ValueSet valueSet) {
        this.valueSet = valueSet;
    }
}
