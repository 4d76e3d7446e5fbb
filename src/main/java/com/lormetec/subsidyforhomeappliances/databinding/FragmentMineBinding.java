/*
 * Holds the tvVip TextView and the adContainer FrameLayout from the layout, plus a MineFragment
 * page and a MineViewModel as variables. The abstract setters let the subclass mark dirty bits.
 * The getters return the stored values.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.module.mine.MineFragment;
import com.lormetec.subsidyforhomeappliances.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final TextView tvVip;
  public final FrameLayout adContainer;
  protected MineFragment mPage;
  /**
   * Read by the subclass during executeBindings to reach vipState; null until setViewModel runs.
   */
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object component, View root, int localFieldCount, TextView tvVip, FrameLayout adContainer) {
    super(component, root, localFieldCount);
    this.tvVip = tvVip;
    this.adContainer = adContainer;
  }

  public abstract void setPage(MineFragment page);

  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
