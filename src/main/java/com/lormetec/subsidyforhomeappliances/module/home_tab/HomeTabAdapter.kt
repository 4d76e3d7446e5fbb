/*
 * Configures the five tabs of the home screen through parallel arrays and a fragment list. For
 * each tab, the arrays hold the selected icon, the unselected icon and the title string, and
 * getFragmentClasses gives the page fragment. Entries pair up by index: index 0 is tab30/tab31,
 * text_home and HomePageFragment. Adding, removing or reordering a tab means editing all four
 * lists together.
 */
package com.lormetec.subsidyforhomeappliances.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import app.tabs.BaseTabController
import com.lormetec.subsidyforhomeappliances.R
import com.lormetec.subsidyforhomeappliances.module.home.HomePageFragment
import com.lormetec.subsidyforhomeappliances.module.mine.MineFragment
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePageFragment
import com.lormetec.subsidyforhomeappliances.module.plan.PlanPageFragment
import com.lormetec.subsidyforhomeappliances.module.platform.PlatformPageFragment

/**
 * Both nullable arguments are forced with !! before reaching BaseTabController, so a null tab host
 * or fragment manager throws NullPointerException at construction. The starting tab comes from
 * HomeTabActivity.DEFAULT_TAB.
 */
class HomeTabAdapter(
    tabHost: StableFragmentTabHost?,
    manager: FragmentManager?,
    context: Context
) : BaseTabController(tabHost!!, manager!!, context, HomeTabActivity.DEFAULT_TAB) {

    /**
     * 点击项颜色
     */
    val activeColor = Color.parseColor("#FC0722")

    /**
     * 保存每个item状态使用的图标(选中状态)
     */
    val selectedIcons = arrayOf(
        R.drawable.tab30, R.drawable.tab32,
        R.drawable.tab34, R.drawable.tab36,
        R.drawable.tab38
    )

    /**
     * 保存每个item状态使用的图标(未选状态)
     */
    val unselectedIcons = arrayOf(
        R.drawable.tab31, R.drawable.tab33,
        R.drawable.tab35, R.drawable.tab37,
        R.drawable.tab39
    )

    /**
     * tab的item的文字
     */
    val titles = arrayOf(
        R.string.text_home, R.string.text_platform,
        R.string.text_phone, R.string.text_plan, R.string.text_mine
    )

    override fun getFragmentClasses(): Array<Class<out Any>> {

        // Keep this order in step with the icon and title arrays above, since they are matched by
        // position.
        return arrayOf(
            HomePageFragment::class.java,
            PlatformPageFragment::class.java,
            PhonePageFragment::class.java,
            PlanPageFragment::class.java,
            MineFragment::class.java
        )
    }
}
