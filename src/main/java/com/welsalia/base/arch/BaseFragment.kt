package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType

/**
 * Base of every page: inflates the data-binding layout named after the binding class given as the
 * subclass's first type argument (FragmentHomePageBinding -> fragment_home_page), registers pages
 * that have @Subscribe methods with EventBus while they have a view, and keeps a loading dialog.
 */
abstract class BaseFragment : Fragment() {
    private var loadingView: LoadingDialog? = null

    protected fun <VB : ViewDataBinding> inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        return DataBindingUtil.inflate(inflater, layoutOf(javaClass, requireContext()), container, false)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /** Registers once the views are set up and their saved state restored, so sticky events land on them. */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (hasSubscribers(javaClass) && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        cancelLoadingDialog()
        super.onDestroyView()
    }

    /** Handles the back key before the host activity does; true when consumed. */
    open fun onBackPressed(): Boolean = false

    fun showLoadingDialog(message: String) {
        cancelLoadingDialog()
        loadingView = LoadingDialog(requireContext(), message).apply { show() }
    }

    fun cancelLoadingDialog() {
        loadingView?.dismiss()
        loadingView = null
    }

    fun closePage() {
        activity?.finish()
    }

    companion object {
        /** The layout of [page]: named after its first type argument, the binding class. */
        fun layoutOf(page: Class<*>, context: android.content.Context): Int {
            var type: Class<*> = page
            while (type.genericSuperclass !is ParameterizedType) type = type.superclass
            val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            val name = bindingClass.simpleName.removeSuffix("Binding")
                .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
            return context.resources.getIdentifier(name, "layout", context.packageName)
        }

        private fun hasSubscribers(type: Class<*>): Boolean =
            generateSequence(type) { it.superclass }.takeWhile { it != Fragment::class.java }
                .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
    }
}
