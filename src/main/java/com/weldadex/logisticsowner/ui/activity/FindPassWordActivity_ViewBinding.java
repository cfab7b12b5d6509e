/*
 * Binds FindPassWordActivity's views for ButterKnife. It assigns the welcome text, the three
 * LoginInputView fields and tvCheckCode. Taps on tvCheckCode, the back button and tvSave all go to
 * the single onViewClicked handler, which tells them apart by view id. The three views with
 * listeners are kept in fields so unbind can remove them; unbind also nulls every bound field and
 * works only once.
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

public class FindPassWordActivity_ViewBinding implements Unbinder {
  private FindPassWordActivity target;

  /**
   * These three fields exist only for unbind; tvSave and the back button have no field in the
   * activity.
   */
  private View tvCheckCodeView;

  private View imgbtnBackView;

  private View tvSaveView;

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassWordActivity_ViewBinding(final FindPassWordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or holds another view
    // type, so layout changes must keep these ids and types.
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.livNewPassword = Utils.findRequiredViewAsType(source, R.id.livNewPassword, "field 'livNewPassword'", LoginInputView.class);
    target.livConfirmPassword = Utils.findRequiredViewAsType(source, R.id.livConfirmPassword, "field 'livConfirmPassword'", LoginInputView.class);
    target.livGetCode = Utils.findRequiredViewAsType(source, R.id.livGetCode, "field 'livGetCode'", LoginInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCheckCode, "field 'tvCheckCode' and method 'onViewClicked'");
    target.tvCheckCode = Utils.castView(view, R.id.tvCheckCode, "field 'tvCheckCode'", TextView.class);
    tvCheckCodeView = view;
    // All three listeners call the same onViewClicked, so its switch must list each of their ids
    // or the tap does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.imgbtnBack, "method 'onViewClicked'");
    imgbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    // Debouncing drops a rapid repeat tap, so a double tap on tvSave sends a single findPwd
    // request.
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
    FindPassWordActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWelcome = null;
    target.livNewPassword = null;
    target.livConfirmPassword = null;
    target.livGetCode = null;
    target.tvCheckCode = null;

    // Clearing the listeners releases the anonymous classes that capture the activity.
    tvCheckCodeView.setOnClickListener(null);
    tvCheckCodeView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
