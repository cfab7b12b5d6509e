/*
 * Connects RegisterActivity to its layout through ButterKnife. The constructor looks up six views
 * and stores them in the activity's fields. It then attaches debounced click listeners to the
 * get-code, register and agreement views, and all three forward to onViewClicked. Those three
 * views are kept here so unbind can detach their listeners. unbind clears every field and
 * listener, and it can run only once per binding.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

/**
 * Finds the registration inputs and sends the button clicks to onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvGetCodeView;
  private View tvRegisterView;
  private View tvAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // findRequiredView throws when an id is absent, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.livMobile = Utils.findRequiredViewAsType(source, R.id.livMobile, "field 'livMobile'", LoginInputView.class);
    target.livCode = Utils.findRequiredViewAsType(source, R.id.livCode, "field 'livCode'", LoginInputView.class);
    // tvGetCode is both a field and a click target, so it is looked up again below.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.livPwd = Utils.findRequiredViewAsType(source, R.id.livPwd, "field 'livPwd'", LoginInputView.class);
    target.livPwdRepeat = Utils.findRequiredViewAsType(source, R.id.livPwdRepeat, "field 'livPwdRepeat'", LoginInputView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'cbAgreement'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onViewClicked'");
    tvGetCodeView = view;
    // Debounced, so a burst of taps gives a single onViewClicked call instead of duplicate code or
    // register requests.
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
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onViewClicked'");
    tvAgreementView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livMobile = null;
    target.livCode = null;
    target.tvGetCode = null;
    target.livPwd = null;
    target.livPwdRepeat = null;
    target.cbAgreement = null;

    // Listeners are detached as well, since each one holds a reference to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
