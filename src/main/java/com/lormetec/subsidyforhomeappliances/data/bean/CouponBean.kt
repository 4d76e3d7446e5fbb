package com.lormetec.subsidyforhomeappliances.data.bean

/** A coupon as the backend and the remote config give it; [url] opens it. */
data class CouponBean(val title: String = "", val price: String = "", val platform: String = "", val url: String = "")
