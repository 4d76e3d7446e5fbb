package com.welsalia.base.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.welsalia.base.R

/** A small blocking dialog with a spinner and a message, shown while a page loads. */
class LoadingDialog(context: Context, val message: String) : Dialog(context) {
    init {
        setCancelable(false)
        setContentView(R.layout.ahzy_dialog_loading)
        findViewById<TextView>(R.id.tvLoadingMessage).text = message
    }
}
