/*
 * Assigns the seven annotated view fields of LoginActivity from its layout and wires five buttons
 * (login, login type, get code, register, forgot password) to the activity's single onViewClicked,
 * which tells them apart by view id. Every lookup is required, so a layout lacking any of these
 * ids fails when binding. unbind clears fields and listeners in one pass and may run only once.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

/**
 * Finds the login inputs and sends the button clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private LoginActivity target;

  private View tvLoginView;
  private View tvLoginTypeView;
  private View tvGetCodeView;
  private View tvRegisterView;
  private View tvForgetPwdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.livMobile = Utils.findRequiredViewAsType(source, R.id.livMobile, "field 'livMobile'", LoginInputView.class);
    target.livPwd = Utils.findRequiredViewAsType(source, R.id.livPwd, "field 'livPwd'", LoginInputView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.livCode = Utils.findRequiredViewAsType(source, R.id.livCode, "field 'livCode'", LoginInputView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    // tvLoginType is both a field, whose text onViewClicked changes, and a click target bound
    // below.
    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tvLoginType, "field 'tvLoginType'", TextView.class);
    target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cbRemember, "field 'cbRemember'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    tvLoginView = view;
    // Each listener passes the tapped view on so onViewClicked can switch on its id. The debounce
    // drops a tap that comes too soon after another, so a double tap on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginType, "method 'onViewClicked'");
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvGetCode is bound again here as a click target; the field above and this listener refer to
    // the same view.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    tvForgetPwdView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referencing views after unbind.
    target.livMobile = null;
    target.livPwd = null;
    target.llCode = null;
    target.livCode = null;
    target.tvGetCode = null;
    target.tvLoginType = null;
    target.cbRemember = null;

    // Each listener refers to the activity, so it is removed before the view reference is dropped.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
