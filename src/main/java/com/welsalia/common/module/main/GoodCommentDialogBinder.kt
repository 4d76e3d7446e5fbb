package com.welsalia.common.module.main

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.welsalia.common.module.base.AhzyViewModel
import com.rainy.dialog.CommonBindDialog

class GoodCommentDialogBinder(private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>) :
    (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.run {
            layoutId = R.layout.ahzy_dialog_good_comment
            // GoodCommentAction receives this same dialog instance being configured, together with
            // the hosting activity.
            bindCallback = GoodCommentAction(activity, dialog)
        }
    }
}
