/*
 * Feedback text, plus a contact that may be absent and defaults to null.
 */
package com.welsalia.common.data.bean

data class FeedbackRequest(val content: String, val contact: String? = null)
