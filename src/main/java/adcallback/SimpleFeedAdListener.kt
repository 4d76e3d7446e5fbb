package adcallback

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * A feed-ad listener that ignores both outcomes; subclasses override what they need.
 */
open class SimpleFeedAdListener : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {}

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {}
}
