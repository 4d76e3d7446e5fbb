/*
 * Builds a StableFragmentTabHost with one fragment per tab and keeps the tab icons in step with
 * the selection. The subclass must also be a HomeTabAdapter, because init and the icon methods
 * cast this to read titles, icon lists and activeColor. Call init before the icon methods, since
 * they look up tab views by index. Tab changes go to a TabChangeDispatcher of kind 0. It swaps or
 * tints icons, passes the event to the optional listener, then records the new index through
 * setCurrentTab.
 */
package app.tabs

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.lormetec.subsidyforhomeappliances.module.home_tab.HomeTabAdapter

abstract class BaseTabController(
    private val mTabHost: StableFragmentTabHost,
    private val mFragmentManager: FragmentManager,
    private val mContext: Context,
    val defaultTab: Int
) {

    /**
     * The last index recorded by the dispatcher, starting at defaultTab. It is compared with the
     * host's current tab to find which icon to reset.
     */
    private var currentTab: Int = defaultTab
    private var tabChangeListener: TabHost.OnTabChangeListener? = null
    val tabChangeDispatcher: TabChangeDispatcher = TabChangeDispatcher(this, 0)

    /** The fragment of each tab, in tab order. */
    abstract fun getFragmentClasses(): Array<Class<out Any>>

    /**
     * Adds one tab per fragment class (tab ids "0", "1", ...) with its title and unselected icon,
     * then shows [defaultTab] selected; tab changes go to [tabChangeDispatcher].
     */
    @Suppress("UNCHECKED_CAST")
    fun init() {
        // Throws ClassCastException if the subclass is not a HomeTabAdapter.
        val adapter = this as HomeTabAdapter
        mTabHost.setup(mContext, mFragmentManager, R.id.real_tab_content)
        getFragmentClasses().forEachIndexed { i, fragmentClass ->
            val indicator = createTabView(adapter.titles[i], adapter.unselectedIcons[i])
            // The tab id is the index as text, so the third tab has id "2".
            mTabHost.addTab(mTabHost.newTabSpec("$i").setIndicator(indicator), fragmentClass as Class<out Fragment>, null)
        }
        // The dispatcher is attached only after this, so the default tab's selected icon is set
        // directly on the next line.
        mTabHost.currentTab = defaultTab
        setTabIcon(defaultTab, true)
        mTabHost.setOnTabChangedListener(tabChangeDispatcher)
    }

    fun getTabHost(): StableFragmentTabHost {
        return mTabHost
    }

    fun getFragmentManager(): FragmentManager {
        return mFragmentManager
    }

    fun getContext(): Context {
        return mContext
    }

    fun getCurrentTab(): Int {
        return currentTab
    }

    fun setCurrentTab(tab: Int) {
        currentTab = tab
    }

    fun getTabChangeListener(): TabHost.OnTabChangeListener? {
        return tabChangeListener
    }

    fun setOnTabChangeListener(listener: TabHost.OnTabChangeListener?) {
        tabChangeListener = listener
    }

    /**
     * When selected, tints the icon view's first compound drawable with activeColor; otherwise it
     * clears the tint. mutate keeps the tint from spreading to other users of the same drawable.
     */
    fun setTabIconTint(index: Int, selected: Boolean) {
        val iconView = mTabHost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        DrawableCompat.setTintList(
            iconView.compoundDrawables[0].mutate(),
            if (selected) ColorStateList.valueOf((this as HomeTabAdapter).activeColor) else null
        )
    }

    /**
     * Swaps in the selected or unselected resource for this index. It throws if the chosen icon
     * list is null.
     */
    fun setTabIcon(index: Int, selected: Boolean) {
        val iconView = mTabHost.tabWidget.getChildTabViewAt(index).findViewById<SimpleMenuItem>(R.id.ivTabIcon)
        val iconRes = if (selected) (this as HomeTabAdapter).selectedIcons!![index] else (this as HomeTabAdapter).unselectedIcons!![index]
        iconView.setIcon(ContextCompat.getDrawable(mContext, iconRes))
    }

    /**
     * A null argument hides the text or icon view instead of leaving it empty.
     */
    fun createTabView(@StringRes textRes: Int?, @DrawableRes iconRes: Int?): View {
        val tabView = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null)
        if (textRes != null) {
            tabView.findViewById<TextView>(R.id.tvTabText).setText(textRes)
        } else {
            tabView.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }
        if (iconRes != null) {
            val iconView = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            iconView.setIcon(ContextCompat.getDrawable(mContext, iconRes))
        } else {
            val iconView = tabView.findViewById<SimpleMenuItem>(R.id.ivTabIcon)
            iconView.visibility = View.GONE
        }
        return tabView
    }

    interface TabClickCallback {
        fun onTabClick(position: Int, view: View?)
    }
}
