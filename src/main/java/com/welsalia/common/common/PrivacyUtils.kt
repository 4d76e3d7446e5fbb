/*
 * Stores the user's privacy consent as one boolean in private preferences. It reads false until
 * setAgreedPrivacy runs, and this object never clears it.
 */
package com.welsalia.common.common

import android.content.Context

object PrivacyUtils {
    private const val PREFS = "ahzy_privacy"
    private const val KEY_AGREED = "agreed"

    fun hasAgreedPrivacy(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    fun setAgreedPrivacy(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }
}
