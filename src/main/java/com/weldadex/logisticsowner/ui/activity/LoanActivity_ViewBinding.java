/*
 * Connects the loan screen's two buttons and its back button to the activity, sending all three
 * taps to onViewClicked, which tells them apart by view id. The two buttons are also stored in
 * activity fields, while the back button is wired only for clicks. Unbind clears the fields and
 * removes all three listeners.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class LoanActivity_ViewBinding implements Unbinder {
  private LoanActivity target;

  private View btnRecordView;

  private View btnApplyView;

  /**
   * The back button id comes from a separate resource package, so the layout must contain it or
   * binding throws.
   */
  private View imgbtnBackView;

  @UiThread
  public LoanActivity_ViewBinding(LoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanActivity_ViewBinding(final LoanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRecord, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btnRecord, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // Debounced, so rapid repeat taps are dropped instead of sending repeated requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    btnApplyView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecord = null;
    target.btnApply = null;

    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
  }
}
