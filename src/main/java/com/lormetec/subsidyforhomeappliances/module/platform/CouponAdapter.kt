package com.lormetec.subsidyforhomeappliances.module.platform

import androidx.recyclerview.widget.DiffUtil

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.lormetec.subsidyforhomeappliances.BR
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean

class CouponAdapter(callback: DiffUtil.ItemCallback<CouponBean>, listener: CouponItemClickListener) : CommonAdapter<CouponBean>(BR.item, callback, listener) {
    /**
     * Each coupon binds to item_coupon through the item variable; diffing uses the callback
     * passed in.
     */
    override fun getLayoutId(): Int = R.layout.item_coupon
}
