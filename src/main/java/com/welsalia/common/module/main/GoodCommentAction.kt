/*
 * Sets up the prompt's two buttons once its binding exists. The go-comment button hands the
 * activity and both dialog objects to a SwitchClickListener, and the close button dismisses the
 * dialog.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.R
import com.welsalia.common.module.base.AhzyViewModel
import ui.listener.SwitchClickListener

/** The good-comment prompt's buttons: "去好评" runs [mainActivityBlock], the other one closes. */
class GoodCommentAction(
    private val activity: AhzyMainActivity<ViewBinding, AhzyViewModel>,
    private val dialog: CommonBindDialog<ViewDataBinding>
) : (ViewDataBinding, Dialog) -> Unit {
    override fun invoke(binding: ViewDataBinding, d: Dialog) {
        binding.root.findViewById<View>(R.id.tv_go_comment).setOnClickListener(SwitchClickListener(1, activity, dialog, d))
        // Dismissing with allowed state loss avoids a crash when the tap lands after the activity
        // has saved its state.
        binding.root.findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
    }
}
