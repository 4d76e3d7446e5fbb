/*
 * Creates one PlatformListFragment per tab title, passing the page position as its type. The page
 * count follows the size of the title list.
 */
package com.lormetec.subsidyforhomeappliances.module.platform

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(val fragment: PlatformPageFragment, val tabs: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return PlatformListFragment.newInstance(fragment.childFragmentManager, position)
    }
}
