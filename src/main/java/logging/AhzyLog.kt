/*
 * Writes info and error messages to logcat under the single tag AhzyLog.
 */
package logging

import android.util.Log

object AhzyLog {
    const val TAG = "AhzyLog"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
