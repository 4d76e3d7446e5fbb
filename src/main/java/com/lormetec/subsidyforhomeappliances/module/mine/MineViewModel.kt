/*
 * Extends AhzyMineViewModel with a vipState flag, false until MineFragment sets it, for the layout
 * to bind.
 */
package com.lormetec.subsidyforhomeappliances.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val vipState = MutableLiveData(false)
}
