/*
 * Base type for a dialog row's binding. The generated subclass writes the dialog bean to mItem in
 * setItem, and getItem returns that reference.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.bean.DialogBean;

public abstract class ItemDialogBinding extends ViewDataBinding {
  protected DialogBean mItem;

  protected ItemDialogBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(DialogBean item);

  public DialogBean getItem() {
    return mItem;
  }
}
