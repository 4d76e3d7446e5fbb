/*
 * Lets a dialog fragment show a toast by passing itself to ToastUtils.
 */
package support

import app.support.ToastUtils
import androidx.fragment.app.DialogFragment

fun DialogFragment.toastInfo(message: CharSequence) = ToastUtils.showToast(this, message)
