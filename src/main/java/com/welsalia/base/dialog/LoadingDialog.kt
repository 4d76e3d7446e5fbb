package com.welsalia.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small blocking dialog with a spinner and a message, shown while a page loads. */
class LoadingDialog(context: Context, val message: String) : Dialog(context) {
    init {
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(48, 32, 48, 32)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = message; setPadding(24, 0, 0, 0) })
        })
    }
}
