package binding

import android.view.View
import androidx.databinding.BindingAdapter

object ClickBindingAdapter {
    /** Binding adapter for app:onClick: sets (or, with null, clears) the view's click listener. */
    @JvmStatic
    @BindingAdapter("onClick")
    fun bindClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
