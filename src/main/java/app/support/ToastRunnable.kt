/*
 * A Runnable that shows message as a short Toast each time run is called.
 */
package app.support

import android.content.Context
import android.widget.Toast

class ToastRunnable(val context: Context, val message: CharSequence) : Runnable {

    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
