/*
 * Abstract binding with no view fields or variables; it only forwards to ViewDataBinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGamePageBinding extends ViewDataBinding {

  protected FragmentGamePageBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
