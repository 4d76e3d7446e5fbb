/*
 * Writes the installed version name into the subclass's info text view during initView, after the
 * base fragment's own setup has run.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment

/** The "mine" page: shows the app's version in [getInfoTextView]. */
abstract class AhzyMineFragment<VB : ViewBinding, VM : AhzyMineViewModel> : BaseVMFragment<VB, VM>() {

    abstract fun getInfoTextView(): TextView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val context = requireContext()
        // Looks up this app's own package with flags 0, so only the basic package info is read.
        getInfoTextView().text = "版本 " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
}
