/*
 * Binds SetPayPwdActivity's two password views by id and sends debounced taps on the save button
 * to onSaveClick. unbind sets the fields to null and removes that listener, and a second call
 * throws IllegalStateException.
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

public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  private View saveView;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(final SetPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.livPassword = Utils.findRequiredViewAsType(source, R.id.livPassword, "field 'livPassword'", LoginInputView.class);
    target.livRepeatPassword = Utils.findRequiredViewAsType(source, R.id.livRepeatPassword, "field 'livRepeatPassword'", LoginInputView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    // The save view is stored so unbind can remove its click listener.
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a repeated unbind fail the check above.
    this.target = null;

    target.livPassword = null;
    target.livRepeatPassword = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
