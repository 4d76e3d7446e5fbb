package com.welsalia.common.data.bean

/** An order handed to the pay SDK for a VIP good. */
data class PayOrder(val orderNo: String, val good: GoodInfo)
