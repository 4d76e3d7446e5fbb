/*
 * Base type for a plan row's binding. The generated subclass writes the plan bean to mItem in
 * setItem, and getItem returns that reference.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.bean.PlanBean;

public abstract class ItemPlanBinding extends ViewDataBinding {
  protected PlanBean mItem;

  protected ItemPlanBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setItem(PlanBean item);

  public PlanBean getItem() {
    return mItem;
  }
}
