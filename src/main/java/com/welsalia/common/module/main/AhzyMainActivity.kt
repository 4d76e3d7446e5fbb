/*
 * Subclasses supply content, views, data and a view model. onCreate runs initContent, initView and
 * initData in that order, right after the binding exists, so all three may use binding. Coroutines
 * launched on the activity itself run on the main thread and are cancelled when it is destroyed.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.support.PreferenceDelegate
import com.rainy.dialog.bindDialog
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The app's main activity: its content is the data-binding layout named after [VB]
 * (FragmentTabHomeBinding -> fragment_tab_home). At its [GOOD_COMMENT_START]th start (counted in
 * preferences) it shows the good-comment prompt, once.
 */
abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope() {
    lateinit var binding: VB
    /**
     * Counts every onCreate, including the ones after a rotation, since each recreation runs
     * onCreate again.
     */
    private var mainStartCount by PreferenceDelegate(0)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(
            this, BaseFragment.layoutOf(javaClass, this)
        ) as VB
        initContent(savedInstanceState)
        initView()
        initData()
        // Pre-increment: the third onCreate makes the count 3 and shows the prompt; the fourth
        // makes it 4, so later starts pass it by.
        if (++mainStartCount == GOOD_COMMENT_START) {
            // The cast only fixes the type arguments that GoodCommentDialogBinder expects.
            bindDialog(GoodCommentDialogBinder(this as AhzyMainActivity<ViewBinding, AhzyViewModel>)).show(this)
        }
    }

    abstract fun initContent(savedInstanceState: Bundle?)
    abstract fun initView()
    abstract fun initData()
    abstract fun getViewModel(): BaseViewModel

    override fun onDestroy() {
        // Cancels the main scope before teardown, so no coroutine launched here touches a
        // destroyed activity.
        cancel()
        super.onDestroy()
    }

    companion object {
        const val GOOD_COMMENT_START = 3
    }
}
