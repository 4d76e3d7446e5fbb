/*
 * Declares a view model with no state or methods beyond those it inherits from MYBaseViewModel.
 */
package com.lormetec.subsidyforhomeappliances.module.platform.vm

import android.app.Application
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class PlatformPageViewModel(app: Application) : MYBaseViewModel(app)
