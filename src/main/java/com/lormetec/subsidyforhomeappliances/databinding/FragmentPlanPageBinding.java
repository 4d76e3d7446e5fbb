/*
 * Abstract binding for the plan page; it carries only its list view and has no data variables.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlanPageBinding extends ViewDataBinding {
  /**
   * The constructor assigns it once, and it is public for direct use.
   */
  public final RecyclerView recyclerView;

  protected FragmentPlanPageBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
