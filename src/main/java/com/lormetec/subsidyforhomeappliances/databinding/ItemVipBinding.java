/*
 * Base type for a row binding that holds one GoodInfo. The generated subclass writes it to mItem
 * in setItem, and getItem returns that reference.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.data.bean.GoodInfo;

public abstract class ItemVipBinding extends ViewDataBinding {
  protected GoodInfo mItem;

  protected ItemVipBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(GoodInfo item);

  public GoodInfo getItem() {
    return mItem;
  }
}
