/*
 * Abstract binding for the model list screen. It holds the list view passed in by its subclass and
 * stores the page and view-model variables. The subclass supplies the setters, so each change can
 * mark what needs refreshing.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormetec.subsidyforhomeappliances.module.phone.PhoneModelFragment;
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneModelViewModel;

public abstract class FragmentPhoneModelBinding extends ViewDataBinding {
  /**
   * Public and final: the constructor assigns it once, so callers can reach the list directly.
   */
  public final RecyclerView recyclerView;
  protected PhoneModelFragment mPage;
  protected PhoneModelViewModel mViewModel;

  protected FragmentPhoneModelBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(PhoneModelFragment page);

  public PhoneModelFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneModelViewModel viewModel);

  public PhoneModelViewModel getViewModel() {
    return mViewModel;
  }
}
