/*
 * Base type for a row binding that has no variables and only passes its arguments on to
 * ViewDataBinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodBinding extends ViewDataBinding {

  protected ItemGoodBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
