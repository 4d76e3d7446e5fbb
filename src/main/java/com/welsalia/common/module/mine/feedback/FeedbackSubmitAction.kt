/*
 * Handles a finished feedback submission by showing a thank-you toast and asking the view model's
 * callback, when one is set, to refresh its list.
 */
package com.welsalia.common.module.mine.feedback

import kotlinx.coroutines.CoroutineScope
import app.support.ToastUtils

class FeedbackSubmitAction(private val model: FeedbackViewModel) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        model.run {
            ToastUtils.show(context, "提交成功，感谢您的反馈")
            callback?.refreshList()
        }
    }
}
