/*
 * Abstract binding for the platform list screen, holding a frame container and a list view with no
 * data variables.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPlatformBinding extends ViewDataBinding {
  /**
   * Both views are public finals that the constructor sets once.
   */
  public final FrameLayout adContainer;
  public final RecyclerView recyclerView;

  protected FragmentPlatformBinding(Object component, View root, int localFieldCount, FrameLayout adContainer, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }
}
