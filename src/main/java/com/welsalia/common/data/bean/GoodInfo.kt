/*
 * A good on sale. Prices are strings, and originalPrice may be missing.
 */
package com.welsalia.common.data.bean

data class GoodInfo(val id: Long, val name: String, val price: String, val originalPrice: String? = null)
