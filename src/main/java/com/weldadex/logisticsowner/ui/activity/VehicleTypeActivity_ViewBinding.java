/*
 * Fills VehicleTypeActivity's rcTypes field from a source view and routes clicks on tvRight to
 * onConfirmClick; unbind clears both. The one-argument constructor takes the window's decor view
 * as the source. Each lookup requires the view to exist.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class VehicleTypeActivity_ViewBinding implements Unbinder {
  private VehicleTypeActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View confirmView;

  @UiThread
  public VehicleTypeActivity_ViewBinding(VehicleTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleTypeActivity_ViewBinding(final VehicleTypeActivity target, View source) {
    this.target = target;

    View view;
    target.rcTypes = Utils.findRequiredViewAsType(source, R.id.rcTypes, "field 'rcTypes'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onConfirmClick'");
    confirmView = view;
    // The debouncing listener drops repeated fast clicks, so a double tap on confirm is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleTypeActivity target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTypes = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
