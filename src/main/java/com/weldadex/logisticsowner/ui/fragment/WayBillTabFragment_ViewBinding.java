/*
 * Binds WayBillTabFragment's annotated fields to views found under the given root view and
 * connects the history link and both filter rows to the fragment's click handlers. The constructor
 * does every lookup and listener setup at once. unbind reverses this: it nulls the fragment's view
 * fields, detaches the three click listeners and drops its own references, after which a second
 * unbind throws.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.ys.logisticsownerys.R;

public class WayBillTabFragment_ViewBinding implements Unbinder {
  private WayBillTabFragment target;

  /**
   * The three click sources are kept only so unbind can detach the listeners set on them.
   */
  private View historyView;

  private View auditStatusView;

  private View carStatusView;

  @UiThread
  public WayBillTabFragment_ViewBinding(final WayBillTabFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at bind time rather than on first use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.imgbtnBack = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.weldadex.bankselect.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvHistory is both a bound field and a click source, so it is found once, cast into the field
    // and kept in historyView.
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onHistoryClick'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    historyView = view;
    // The debouncing listener ignores clicks that arrive before the previous click's handling has
    // finished, so a quick double tap runs onHistoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClick(v);
      }
    });
    target.waybillInputText = Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tvAuditStatus, "field 'tvAuditStatus'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tvCarStatus, "field 'tvCarStatus'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    // The filter rows are not stored on the fragment; they are only click sources routed to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlAuditStatus, "method 'onViewClicked'");
    auditStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCarStatus, "method 'onViewClicked'");
    carStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillTabFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.imgbtnBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.waybillInputText = null;
    target.tvAuditStatus = null;
    target.tvCarStatus = null;
    target.llArea = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners that capture target.
    historyView.setOnClickListener(null);
    historyView = null;
    auditStatusView.setOnClickListener(null);
    auditStatusView = null;
    carStatusView.setOnClickListener(null);
    carStatusView = null;
  }
}
