/*
 * Holds the banner, tabLayout and viewPager views from the layout, plus a HomePageFragment page
 * and a HomePageViewModel as binding variables. The subclass implements the abstract setters to
 * track dirty bits. The getters read the protected fields that those setters assign.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lormetec.subsidyforhomeappliances.data.bean.BannerBean;
import com.lormetec.subsidyforhomeappliances.module.home.HomePageFragment;
import com.lormetec.subsidyforhomeappliances.module.home.adapter.HomeBannerAdapter;
import com.lormetec.subsidyforhomeappliances.module.home.vm.HomePageViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Typed as Banner<BannerBean, HomeBannerAdapter> so callers can use the banner without casting;
   * the type arguments are not checked at run time.
   */
  public final Banner<BannerBean, HomeBannerAdapter> banner;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  /**
   * Both stay null until their setters are called.
   */
  protected HomePageFragment mPage;
  protected HomePageViewModel mViewModel;

  protected FragmentHomePageBinding(Object component, View root, int localFieldCount, Banner<BannerBean, HomeBannerAdapter> banner, TabLayout tabLayout, ViewPager2 viewPager) {
    super(component, root, localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(HomePageFragment page);

  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(HomePageViewModel viewModel);

  public HomePageViewModel getViewModel() {
    return mViewModel;
  }
}
