/*
 * Maps the framework's one layout, ahzy_dialog_good_comment, to its binding class for the
 * data-binding library. The root tag of a view inflated from that layout is checked before the
 * binding is made. Any other layout id gets null, so this mapper does not claim it.
 */
package com.welsalia.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.databinding.AhzyDialogGoodCommentBindingImpl;

/** The framework's binding layouts (the good-comment prompt), in the style of the app's mapper. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_AHZYDIALOGGOODCOMMENT = "layout/ahzy_dialog_good_comment_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.ahzy_dialog_good_comment) {
      return null;
    }
    Object tag = view.getTag();
    // An untagged root cannot be matched to the layout, so this fails loudly instead of returning
    // null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (TAG_AHZYDIALOGGOODCOMMENT.equals(tag)) {
      return new AhzyDialogGoodCommentBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for ahzy_dialog_good_comment is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The layout has no multi-root form, so a view array always yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag other than the one known tag maps to 0, meaning no layout.
    return TAG_AHZYDIALOGGOODCOMMENT.equals(tag) ? R.layout.ahzy_dialog_good_comment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
