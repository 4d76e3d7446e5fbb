/*
 * Abstract binding for a banner item that holds an inner list view and a BannerBean item. It also
 * offers a static inflate for the item_banner layout.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lormetec.subsidyforhomeappliances.R;
import com.lormetec.subsidyforhomeappliances.data.bean.BannerBean;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  protected BannerBean mItem;

  protected ItemBannerBinding(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(BannerBean item);

  public BannerBean getItem() {
    return mItem;
  }

  /**
   * Inflates through the shared default binding component and returns the concrete subclass typed
   * as this base. attachToRoot decides whether the new view is added to root.
   */
  public static ItemBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
