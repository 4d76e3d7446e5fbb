/*
 * Abstract binding with no view fields or variables; all state comes from the ViewDataBinding
 * superclass.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogListLayoutBinding extends ViewDataBinding {

  protected DialogListLayoutBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
