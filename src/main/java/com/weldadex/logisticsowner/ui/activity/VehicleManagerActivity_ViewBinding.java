/*
 * Fills VehicleManagerActivity's view fields by looking up their IDs in a source view and routes
 * clicks on tvRight to onAddClick; unbind clears them again. The one-argument constructor uses the
 * window's decor view as the source. Each lookup requires the view to exist with the stated type.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class VehicleManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private VehicleManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View addView;

  @UiThread
  public VehicleManagerActivity_ViewBinding(VehicleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleManagerActivity_ViewBinding(final VehicleManagerActivity target, View source) {
    this.target = target;

    View view;
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onAddClick'");
    addView = view;
    // The debouncing listener drops repeated clicks that come too fast, so a double tap opens the
    // add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleManagerActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
