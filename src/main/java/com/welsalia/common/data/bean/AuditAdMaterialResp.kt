/*
 * Ad material fields. Each may be absent and defaults to null.
 */
package com.welsalia.common.data.bean

data class AuditAdMaterialResp(val title: String? = null, val imageUrl: String? = null, val url: String? = null)
