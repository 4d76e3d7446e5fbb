/*
 * Base type for a menu row's binding. The generated subclass writes the menu bean to mItem in
 * setItem, and getItem returns that reference.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.bean.MenuBean;

public abstract class ItemMenuBinding extends ViewDataBinding {
  protected MenuBean mItem;

  protected ItemMenuBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(MenuBean item);

  public MenuBean getItem() {
    return mItem;
  }
}
