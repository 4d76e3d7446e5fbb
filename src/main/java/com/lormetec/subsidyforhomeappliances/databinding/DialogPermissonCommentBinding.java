/*
 * Abstract binding with no view fields or variables; it only forwards to the ViewDataBinding
 * constructor.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissonCommentBinding extends ViewDataBinding {

  protected DialogPermissonCommentBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
