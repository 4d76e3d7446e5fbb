/*
 * Abstract binding for the Vip screen. It exposes a price list and two text views, and stores the
 * view-model and page variables that the subclass setters assign.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipFragment;
import com.lormetec.subsidyforhomeappliances.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * The three views are public finals, assigned once by the constructor in the order price list,
   * reCheckVip, protocol.
   */
  public final RecyclerView priceRecyclerView;
  public final TextView reCheckVip;
  public final TextView protocol;
  /**
   * Protected so the subclass setters can assign them directly.
   */
  protected VipViewModel mViewModel;
  protected VipFragment mPage;

  protected FragmentVipBinding(Object component, View root, int localFieldCount, RecyclerView priceRecyclerView, TextView reCheckVip, TextView protocol) {
    super(component, root, localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.reCheckVip = reCheckVip;
    this.protocol = protocol;
  }

  public abstract void setViewModel(VipViewModel viewModel);

  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(VipFragment page);

  public VipFragment getPage() {
    return mPage;
  }
}
