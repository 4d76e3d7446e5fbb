/*
 * When a coupon item is clicked, its url is passed, together with the owning PlatformListFragment,
 * to OpenWebFragment.OpenWebLauncher.open.
 */
package com.lormetec.subsidyforhomeappliances.module.platform

import android.view.View

import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebFragment

import listener.OnItemClickListener

class CouponItemClickListener(val fragment: PlatformListFragment) : OnItemClickListener<CouponBean> {

    override fun onItemClick(
        itemView: View,
        view: View,
        item: CouponBean
    ) {
        OpenWebFragment.OpenWebLauncher.open(fragment, item.url)
    }


}
