/*
 * Wires the invoice screen's views into its activity fields and routes taps on reset and add to
 * the activity's handlers. Each view is looked up under the given source, failing with an
 * exception that names the field if it is absent. The two clickable views are also kept here so
 * that unbind can detach their listeners after clearing the activity's references.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Held only so unbind can remove its click listener; the activity's tvReset field is cleared
   * separately.
   */
  private View tvResetView;

  private View tvAddView;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Uses the window's decor view as the root so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tvHeadName, "field 'tvHeadName'", TextView.class);
    target.tvTexpayerNum = Utils.findRequiredViewAsType(source, R.id.tvTexpayerNum, "field 'tvTexpayerNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvRecPerson = Utils.findRequiredViewAsType(source, R.id.tvRecPerson, "field 'tvRecPerson'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvAuthExplain = Utils.findRequiredViewAsType(source, R.id.tvAuthExplain, "field 'tvAuthExplain'", TextView.class);
    // One lookup serves as both the TextView field and the click source, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onResetClick'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Debounced listener, so quick repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // tvAdd has no activity field, only a click handler, so its view is kept only here.
    view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onAddClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // Throws on a second unbind because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvHeadName = null;
    target.tvTexpayerNum = null;
    target.tvAddress = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.tvDetailAddress = null;
    target.tvRecPerson = null;
    target.tvMobile = null;
    target.tvAuthExplain = null;
    target.tvReset = null;
    target.llContent = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
