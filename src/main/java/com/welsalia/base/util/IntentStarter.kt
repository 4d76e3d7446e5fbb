/*
 * Lets a caller chain putExtra calls into one bundle, then opens the given fragment class in the
 * container activity with that bundle as its arguments.
 */
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity

/**
 * Opens a fragment page in its own [FragmentContainerActivity]; the extras become the fragment's
 * arguments.
 */
class IntentStarter(private val context: Context) {
    /**
     * One bundle shared by all putExtra calls. A repeated key keeps the last value put.
     */
    private val extras = Bundle()

    fun putExtra(key: String, value: String?): IntentStarter = apply { extras.putString(key, value) }

    fun putExtra(key: String, value: Parcelable?): IntentStarter = apply { extras.putParcelable(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        val intent = Intent(context, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, extras)
        // Android refuses to start an activity from a non-activity context without a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        /**
         * Uses the fragment's activity, so the new page joins the current task. requireActivity
         * throws if the fragment is not attached.
         */
        fun create(fragment: Fragment): IntentStarter = IntentStarter(fragment.requireActivity())
    }
}
