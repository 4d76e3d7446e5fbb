/*
 * Base type for a diary row's binding. It holds the entry, a click listener for entries and a
 * position; the generated subclass's setters write each one and the getters read them back.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.data.db.Diary;
import listener.OnItemClickListener;

public abstract class ItemDiaryBinding extends ViewDataBinding {
  /**
   * The delete view, found by its id rather than by a binding tag. The subclass passes it in from
   * mapped slot 4.
   */
  public final TextView itemDel;
  protected Diary mItem;
  protected OnItemClickListener<Diary> mOnItemClickListener;
  protected Integer mPosition;

  protected ItemDiaryBinding(Object component, View root, int localFieldCount, TextView itemDel) {
    super(component, root, localFieldCount);
    this.itemDel = itemDel;
  }

  public abstract void setItem(Diary item);

  public Diary getItem() {
    return mItem;
  }

  public abstract void setOnItemClickListener(OnItemClickListener<Diary> onItemClickListener);

  public OnItemClickListener<Diary> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }
}
