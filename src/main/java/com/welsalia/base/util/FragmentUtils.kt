package com.welsalia.base.util

import android.app.Activity
import androidx.fragment.app.Fragment

object FragmentUtils {
    /** Closes the page that hosts [fragment], with the given result state. */
    fun finish(resultOk: Boolean, fragment: Fragment) {
        fragment.activity?.run {
            setResult(if (resultOk) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }
}
