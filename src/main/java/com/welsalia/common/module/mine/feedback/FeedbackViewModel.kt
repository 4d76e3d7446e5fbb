/*
 * Posts the feedback content and optional contact through the injected api inside the base execute
 * helper. On success it runs a FeedbackSubmitAction built with this view model.
 */
package com.welsalia.common.module.mine.feedback

import android.app.Application
import android.content.Context
import com.welsalia.common.data.bean.FeedbackRequest
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** Sends the user's feedback to the backend; [callback] refreshes the feedback list after. */
class FeedbackViewModel(app: Application, private val api: AhzyApi) : AhzyViewModel(app) {
    val context: Context get() = app

    var callback: Callback? = null

    interface Callback {
        fun refreshList()
    }

    /**
     * The block ends in Unit, so the api's reply is discarded before onSuccess hands control to
     * FeedbackSubmitAction.
     */
    fun submit(content: String, contact: String?) =
        execute { api.feedback(FeedbackRequest(content, contact)); Unit }.onSuccess(FeedbackSubmitAction(this))
}
