package ui

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object ActivitySetup {
    /** The main screen's window: light status bar with dark icons. */
    fun setUp(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
