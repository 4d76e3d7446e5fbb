/*
 * VIP state. A blank object means not VIP, with expireTime null.
 */
package com.welsalia.common.data.bean

data class UserInfo(val vip: Boolean = false, val expireTime: Long? = null)
