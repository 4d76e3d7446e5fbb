/*
 * Base type of the good-comment layout's binding. The Impl class fills it in, and the framework's
 * mapper creates that Impl.
 */
package com.welsalia.common.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class AhzyDialogGoodCommentBinding extends ViewDataBinding {

  protected AhzyDialogGoodCommentBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
