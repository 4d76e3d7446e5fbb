/*
 * Keeps four TextViews of a dialog layout (title, content, dialogClose and dialogNotarize) as
 * final fields. A subclass supplies these views once through the constructor.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintLayoutBinding extends ViewDataBinding {
  public final TextView title;
  public final TextView content;
  public final TextView dialogClose;
  public final TextView dialogNotarize;

  protected DialogHintLayoutBinding(Object component, View root, int localFieldCount, TextView title, TextView content, TextView dialogClose, TextView dialogNotarize) {
    super(component, root, localFieldCount);
    this.title = title;
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
}
