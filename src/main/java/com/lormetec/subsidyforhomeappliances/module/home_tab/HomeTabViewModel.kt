/*
 * View model for HomeTabActivity that adds no members to MYBaseViewModel.
 */
package com.lormetec.subsidyforhomeappliances.module.home_tab

import android.app.Application
import com.lormetec.subsidyforhomeappliances.module.base.MYBaseViewModel

class HomeTabViewModel (app: Application) : MYBaseViewModel(app) {

}
