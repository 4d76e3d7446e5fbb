/*
 * Abstract binding with no view fields or variables; it forwards its arguments to ViewDataBinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEtLayoutBinding extends ViewDataBinding {

  protected DialogEtLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
