package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlanPageBinding extends ViewDataBinding {
  public final TextView tvAdd;
  public final RecyclerView recyclerView;

  protected FragmentPlanPageBinding(Object component, View root, int localFieldCount, TextView tvAdd, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.tvAdd = tvAdd;
    this.recyclerView = recyclerView;
  }
}
