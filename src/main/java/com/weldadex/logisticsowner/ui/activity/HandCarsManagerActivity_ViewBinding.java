/*
 * Wires HandCarsManagerActivity's list, refresh and empty-state views to the layout and routes the
 * back and add buttons to its handlers; unbind undoes both. Every lookup goes through the
 * required-view methods of Utils, which fail at bind time when an id is missing. The two clicked
 * views are kept in fields only so unbind can detach their listeners, and unbind works once before
 * it throws.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class HandCarsManagerActivity_ViewBinding implements Unbinder {
  private HandCarsManagerActivity target;

  private View viewImgbtnBack;

  private View viewTvRight;

  @UiThread
  public HandCarsManagerActivity_ViewBinding(HandCarsManagerActivity target) {
    // Without a source view, lookups start at the window's decor view, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandCarsManagerActivity_ViewBinding(final HandCarsManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
    viewImgbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back handler takes no argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onAddClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the back handler, the add handler receives the clicked view.
        target.onAddClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandCarsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    viewImgbtnBack.setOnClickListener(null);
    viewImgbtnBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
