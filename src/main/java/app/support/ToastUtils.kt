package app.support

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/**
 * Short toasts; from another thread they are posted to the main thread.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun show(context: Context, message: CharSequence) {
        val toast = ToastRunnable(context.applicationContext, message)
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else mainHandler.post(toast)
    }

    /** Nothing shows once the fragment has left its host. */
    fun show(fragment: Fragment, message: CharSequence) {
        fragment.context?.let { show(it, message) }
    }

    fun showToast(fragment: Fragment, message: CharSequence) = show(fragment, message)

    fun showSuccess(fragment: Fragment, message: String) = show(fragment, message)

    fun showError(fragment: Fragment, message: String) = show(fragment, message)
}
