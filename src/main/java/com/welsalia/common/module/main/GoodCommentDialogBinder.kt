/*
 * Sets up a CommonBindDialog with the good-comment layout and a GoodCommentAction initializer
 * bound to the main activity and the dialog.
 */
package com.welsalia.common.module.main

import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.welsalia.common.module.base.AhzyViewModel
import com.rainy.dialog.CommonBindDialog

class GoodCommentDialogBinder(private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>) :
    (CommonBindDialog<ViewDataBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.run {
            dialogBindingLayoutRes = R.layout.ahzy_dialog_good_comment
            // The qualified this picks the binder's activity, because inside run this refers to
            // the dialog.
            dialogBindingInitializer = GoodCommentAction(this@GoodCommentDialogBinder.activity, dialog)
        }
    }
}
