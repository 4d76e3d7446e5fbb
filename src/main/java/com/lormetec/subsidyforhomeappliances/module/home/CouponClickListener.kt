/*
 * Opens a coupon's url in a web page when a coupon item is tapped, launching from the
 * PlatformFragment passed in; both view arguments are ignored and only item.url is used.
 */
package com.lormetec.subsidyforhomeappliances.module.home

import android.view.View
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebFragment
import listener.OnItemClickListener

// 点击优惠券后打开对应网页
class CouponClickListener(val fragment: PlatformFragment) : OnItemClickListener<CouponBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: CouponBean,
    ) {
        OpenWebFragment.OpenWebLauncher.open(
            fragment = fragment,
            url = item.url
        )
    }
}
