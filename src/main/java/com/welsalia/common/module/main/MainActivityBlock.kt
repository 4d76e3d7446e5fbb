package com.welsalia.common.module.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import com.rainy.dialog.CommonBindDialog

/** "去好评": closes the prompt and opens this app's page in the app store. */
fun AhzyMainActivity<*, *>.mainActivityBlock(dialog: CommonBindDialog<*>, d: Dialog): suspend () -> Unit = {
    dialog.dismissAllowingStateLoss()
    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
}
