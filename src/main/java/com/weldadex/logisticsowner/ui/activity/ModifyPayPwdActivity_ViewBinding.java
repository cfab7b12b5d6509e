/*
 * Connects ModifyPayPwdActivity's three password fields and its two buttons to views in the
 * layout, and undoes that in unbind. The one-argument constructor searches the activity window's
 * decor view. Save and forget-password clicks both go to onSaveClick, which tells them apart by
 * view id. Both button views are kept in fields so unbind can detach their listeners.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View viewSave;

  private View viewForgetPwd;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw at bind time instead of
    // leaving the field null.
    target.livOldPassword = Utils.findRequiredViewAsType(source, R.id.livOldPassword, "field 'livOldPassword'", LoginInputView.class);
    target.livNewPassword = Utils.findRequiredViewAsType(source, R.id.livNewPassword, "field 'livNewPassword'", LoginInputView.class);
    target.livRepeatPassword = Utils.findRequiredViewAsType(source, R.id.livRepeatPassword, "field 'livRepeatPassword'", LoginInputView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    viewSave = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs the re-enable
    // it posts after a handled click, so a quick double tap reaches onSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onSaveClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPayPwdActivity target = this.target;
    // target also serves as the bound flag: the first unbind clears it, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livOldPassword = null;
    target.livNewPassword = null;
    target.livRepeatPassword = null;

    // Removing the listeners keeps the buttons from holding the activity through their click
    // callbacks.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
