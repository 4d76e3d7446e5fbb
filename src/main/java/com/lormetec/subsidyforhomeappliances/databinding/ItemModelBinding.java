/*
 * Base type for a binding whose item is a plain String. The generated setItem writes it to mItem,
 * and getItem returns it.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ItemModelBinding extends ViewDataBinding {
  protected String mItem;

  protected ItemModelBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(String item);

  public String getItem() {
    return mItem;
  }
}
