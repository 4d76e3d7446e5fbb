/*
 * Abstract binding with no view fields or variables; it passes its arguments to ViewDataBinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyListLayoutBinding extends ViewDataBinding {

  protected EmptyListLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
