/*
 * Abstract binding whose single view is a StableFragmentTabHost, exposed as a public final field,
 * with no data variables.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  public final StableFragmentTabHost tabhost;

  protected FragmentTabHomeBinding(Object component, View root, int localFieldCount, StableFragmentTabHost tabhost) {
    super(component, root, localFieldCount);
    this.tabhost = tabhost;
  }
}
