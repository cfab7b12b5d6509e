/*
 * Binds the loan web screen's WebView into its activity field, searching under the window's decor
 * view when no root is given, and clears that field on unbind.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class LoanWebActivity_ViewBinding implements Unbinder {
  private LoanWebActivity target;

  @UiThread
  public LoanWebActivity_ViewBinding(LoanWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanWebActivity_ViewBinding(LoanWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanWebActivity target = this.target;
    // Guards against a second unbind, which would otherwise run against an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
