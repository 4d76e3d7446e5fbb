/*
 * Abstract binding for a layout with no view fields and no variables; it only passes its arguments
 * on to ViewDataBinding.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseLayoutBinding extends ViewDataBinding {

  protected DialogBaseLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
