/*
 * Abstract binding for a brand row that stores a PhoneBean item, set through a subclass setter,
 * and has no named views.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.bean.PhoneBean;

public abstract class ItemBrandBinding extends ViewDataBinding {
  protected PhoneBean mItem;

  protected ItemBrandBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(PhoneBean item);

  public PhoneBean getItem() {
    return mItem;
  }
}
