/*
 * Holds the dialog layout's two EditText inputs, etName and etPrice, and two TextViews,
 * dialogClose and dialogNotarize, as final fields. The constructor sets them once from views that
 * the subclass has already looked up.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddDiaryBinding extends ViewDataBinding {
  public final EditText etName;
  public final EditText etPrice;
  public final TextView dialogClose;
  public final TextView dialogNotarize;

  protected DialogAddDiaryBinding(Object component, View root, int localFieldCount, EditText etName, EditText etPrice, TextView dialogClose, TextView dialogNotarize) {
    super(component, root, localFieldCount);
    this.etName = etName;
    this.etPrice = etPrice;
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
}
