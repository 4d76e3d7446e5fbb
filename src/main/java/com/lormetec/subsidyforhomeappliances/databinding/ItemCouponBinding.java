/*
 * Base type for a coupon row's binding. The generated subclass writes the coupon to mItem in
 * setItem, and getItem returns that same reference.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.bean.CouponBean;

public abstract class ItemCouponBinding extends ViewDataBinding {
  protected CouponBean mItem;

  protected ItemCouponBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(CouponBean item);

  public CouponBean getItem() {
    return mItem;
  }
}
