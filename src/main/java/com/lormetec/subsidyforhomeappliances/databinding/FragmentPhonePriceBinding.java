/*
 * Abstract binding for the phone price screen. It exposes no views of its own and keeps only the
 * page and view-model variables, which subclass setters assign and mark for rebinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePriceFragment;
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhonePriceViewModel;

public abstract class FragmentPhonePriceBinding extends ViewDataBinding {
  protected PhonePriceFragment mPage;
  protected PhonePriceViewModel mViewModel;

  /**
   * Takes no view arguments, unlike the list screens.
   */
  protected FragmentPhonePriceBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(PhonePriceFragment page);

  public PhonePriceFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhonePriceViewModel viewModel);

  public PhonePriceViewModel getViewModel() {
    return mViewModel;
  }
}
