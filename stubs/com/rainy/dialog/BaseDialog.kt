// Stand-in for the com.rainy.dialog library (not served by any registry): a DialogFragment base
// that can be shown on an activity.
package com.rainy.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

abstract class BaseDialog : DialogFragment() {
    /** Shows at once on [activity]. */
    fun show(activity: FragmentActivity) {
        showNow(activity.supportFragmentManager, javaClass.name)
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }
}
