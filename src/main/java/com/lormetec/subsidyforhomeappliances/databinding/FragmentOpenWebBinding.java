/*
 * Exposes the layout's webview and stores an OpenWebViewModel and an OpenWebFragment as binding
 * variables. The subclass implements the abstract setters. The getters return the protected fields
 * those setters assign.
 */
package com.lormetec.subsidyforhomeappliances.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.ViewDataBinding;
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebFragment;
import com.lormetec.subsidyforhomeappliances.module.web.OpenWebViewModel;

public abstract class FragmentOpenWebBinding extends ViewDataBinding {
  public final WebView webview;
  /**
   * Both fields remain null until their setters run.
   */
  protected OpenWebViewModel mViewModel;
  protected OpenWebFragment mPage;

  protected FragmentOpenWebBinding(Object component, View root, int localFieldCount, WebView webview) {
    super(component, root, localFieldCount);
    this.webview = webview;
  }

  public abstract void setViewModel(OpenWebViewModel viewModel);

  public OpenWebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(OpenWebFragment page);

  public OpenWebFragment getPage() {
    return mPage;
  }
}
