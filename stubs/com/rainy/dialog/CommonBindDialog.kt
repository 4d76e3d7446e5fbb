// Stand-in for com.rainy.dialog.CommonBindDialog: a dialog that inflates a data-binding layout and
// hands its binding and dialog to an initializer.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {
    var dialogBindingLayoutRes = 0
    var dialogWindowAlpha = 0.5f
    var dialogWindowGravity = Gravity.CENTER
    var dialogWidthScale = 0.8f
    var dialogBindingInitializer: ((VB, Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, dialogBindingLayoutRes, container, false)
            ?: return inflater.inflate(dialogBindingLayoutRes, container, false)
        dialogBindingInitializer?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(dialogWindowAlpha)
            setGravity(dialogWindowGravity)
            setLayout((context.resources.displayMetrics.widthPixels * dialogWidthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/** Makes a [CommonBindDialog] set up by [config]. */
fun <VB : ViewDataBinding> bindDialog(config: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().also(config)
