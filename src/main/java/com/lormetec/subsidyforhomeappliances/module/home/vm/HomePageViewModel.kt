/*
 * View model for the home page that adds no members to MYBaseViewModel.
 */
package com.lormetec.subsidyforhomeappliances.module.home.vm

import android.app.Application
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class HomePageViewModel(
    app: Application,
) : MYBaseViewModel(app) {

}
