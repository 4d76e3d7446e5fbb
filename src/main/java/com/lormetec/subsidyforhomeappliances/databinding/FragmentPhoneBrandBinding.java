/*
 * Abstract binding for the brand list screen. It holds the list view passed in by its subclass and
 * stores the page and view-model variables. The subclass supplies the setters, so each change can
 * mark what needs refreshing.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneBrandFragment;
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneBrandViewModel;

public abstract class FragmentPhoneBrandBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor assigns it once, so callers can reach the list directly.
   */
  public final RecyclerView recyclerView;
  protected PhoneBrandFragment mPage;
  protected PhoneBrandViewModel mViewModel;

  protected FragmentPhoneBrandBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(PhoneBrandFragment page);

  public PhoneBrandFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneBrandViewModel viewModel);

  public PhoneBrandViewModel getViewModel() {
    return mViewModel;
  }
}
