/*
 * Abstract binding for a tabbed page: a tab layout over a ViewPager2, both exposed as public
 * finals, with no data variables.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPlatformPageBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * The subclass passes in both views already located in the layout.
   */
  protected FragmentPlatformPageBinding(Object component, View root, int localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
