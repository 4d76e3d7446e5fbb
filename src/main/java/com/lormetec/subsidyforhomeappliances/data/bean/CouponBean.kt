package com.lormetec.subsidyforhomeappliances.data.bean

data class CouponBean(
    val title: String = "",
    val price: String = "",
    val platform: String = "",
    val url: String = ""
)
