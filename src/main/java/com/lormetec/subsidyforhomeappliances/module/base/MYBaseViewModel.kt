package com.lormetec.subsidyforhomeappliances.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
    /** Prepares the page's lists; pages without lists of their own keep this as it is. */
    open fun initList() {}
}
