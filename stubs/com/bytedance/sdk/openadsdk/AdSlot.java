// Stand-in for the Pangle (CSJ) ad SDK's ad slot (the request's code id only).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;

    public AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }
}
