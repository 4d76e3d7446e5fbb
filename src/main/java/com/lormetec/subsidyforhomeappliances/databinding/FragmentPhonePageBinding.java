/*
 * Abstract binding for the phone page, built around a radio group with two buttons. The radio
 * views arrive through the constructor and stay fixed. The page and view-model variables are
 * stored here, but are set through subclass methods.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.module.phone.PhonePageFragment;
import com.lormetec.subsidyforhomeappliances.module.phone.vm.PhoneViewModel;

public abstract class FragmentPhonePageBinding extends ViewDataBinding {
  /**
   * The group and both buttons are public finals that the constructor assigns once.
   */
  public final RadioGroup radioGroup;
  public final RadioButton vRadioA;
  public final RadioButton vRadioB;
  protected PhonePageFragment mPage;
  protected PhoneViewModel mViewModel;

  protected FragmentPhonePageBinding(Object component, View root, int localFieldCount, RadioGroup radioGroup, RadioButton vRadioA, RadioButton vRadioB) {
    super(component, root, localFieldCount);
    this.radioGroup = radioGroup;
    this.vRadioA = vRadioA;
    this.vRadioB = vRadioB;
  }

  public abstract void setPage(PhonePageFragment page);

  public PhonePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(PhoneViewModel viewModel);

  public PhoneViewModel getViewModel() {
    return mViewModel;
  }
}
