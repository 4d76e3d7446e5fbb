/*
 * Click handler for one tab view. It tells the callback which index was clicked, selects that tab
 * on the owner's host, then reports the click to analytics.
 */
package app.tabs

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabClickListener(
    private val callback: BaseTabController.TabClickCallback,
    private val index: Int,
    private val owner: BaseTabController
) : View.OnClickListener {
    override fun onClick(v: View) {
        callback.onTabClick(index, v)
        owner.getTabHost().setCurrentTab(index)
        
        // 上报点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
