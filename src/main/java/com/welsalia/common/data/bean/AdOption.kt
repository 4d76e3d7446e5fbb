/*
 * An ad position and whether ads show there; AdManager keys options by position.
 */
package com.welsalia.common.data.bean

data class AdOption(val position: String, val status: Boolean)
