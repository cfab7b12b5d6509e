/*
 * Binds the annotated view fields of ForgetPwdActivity to views in its layout and routes taps on
 * the get-code and next buttons to the activity's onViewClicked. unbind undoes both. The button
 * views are held in fields only so unbind can clear their listeners.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

/**
 * Finds the mobile and code inputs and sends the button clicks to onViewClicked.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private ForgetPwdActivity target;

  private View tvGetCodeView;
  private View tvNextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Without an explicit root the window's decor view is searched, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    target.livMobile = Utils.findRequiredViewAsType(source, R.id.livMobile, "field 'livMobile'", LoginInputView.class);
    target.livCode = Utils.findRequiredViewAsType(source, R.id.livCode, "field 'livCode'", LoginInputView.class);
    // tvGetCode is looked up twice, once for the field and once for the click listener, and both
    // find the same view.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    tvGetCodeView = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap sends
    // one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livMobile = null;
    target.livCode = null;
    target.tvGetCode = null;

    // Each listener refers to the activity, so it is removed before the view reference is dropped.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
