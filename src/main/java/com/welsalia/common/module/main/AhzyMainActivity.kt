package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.lang.reflect.ParameterizedType

/**
 * The app's main activity: its content is the data-binding layout named after [VB]
 * (FragmentTabHomeBinding -> fragment_tab_home).
 */
abstract class AhzyMainActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope() {
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var type: Class<*> = javaClass
        while (type.genericSuperclass !is ParameterizedType) type = type.superclass
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        binding = DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(
            this, BaseFragment.layoutOf(bindingClass, this)
        ) as VB
        initContent(savedInstanceState)
        initView()
        initData()
    }

    abstract fun initContent(savedInstanceState: Bundle?)
    abstract fun initView()
    abstract fun initData()
    abstract fun getViewModel(): BaseViewModel

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
