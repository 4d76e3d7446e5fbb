// Stand-in for the Pangle (CSJ) ad SDK's native express ad type (no member is called here).
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
