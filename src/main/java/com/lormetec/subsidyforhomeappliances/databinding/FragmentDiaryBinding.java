/*
 * Exposes tvAdd and recyclerView from the layout and stores two binding variables, a DiaryFragment
 * page and a DiaryViewModel. The setters are abstract so the subclass can also mark its dirty bits
 * and queue a rebind. The getters return the stored fields directly.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormetec.subsidyforhomeappliances.module.plan.DiaryFragment;
import com.lormetec.subsidyforhomeappliances.module.plan.vm.DiaryViewModel;

public abstract class FragmentDiaryBinding extends ViewDataBinding {
  public final TextView tvAdd;
  public final RecyclerView recyclerView;
  /**
   * Both fields stay null until setPage or setViewModel assigns them, so getPage and getViewModel
   * return null before then.
   */
  protected DiaryFragment mPage;
  protected DiaryViewModel mViewModel;

  protected FragmentDiaryBinding(Object component, View root, int localFieldCount, TextView tvAdd, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.tvAdd = tvAdd;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(DiaryFragment page);

  public DiaryFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(DiaryViewModel viewModel);

  public DiaryViewModel getViewModel() {
    return mViewModel;
  }
}
