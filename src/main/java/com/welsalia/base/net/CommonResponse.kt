package com.welsalia.base.net

/**
 * The backend's envelope: code 0 means success and data holds the answer.
 */
data class CommonResponse(val code: Int = 0, val msg: String? = null, val data: Any? = null)
