/*
 * Binds ModifyDriverActivity's view fields from a root view and wires four clicks through
 * debouncing listeners. tvDriver goes to onDriverClickListener, tvPlateNum to
 * onPlateNumClickListener, llHandCarPlateNum to onViewClicked and tvSave to onSaveClick. The
 * clicked views are held here so unbind can remove their listeners after clearing the activity's
 * fields.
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

public class ModifyDriverActivity_ViewBinding implements Unbinder {
  private ModifyDriverActivity target;

  private View driverView;

  private View plateNumView;

  private View handCarPlateNumView;

  private View saveView;

  @UiThread
  public ModifyDriverActivity_ViewBinding(ModifyDriverActivity target) {
    // Uses the window's decor view as root, so every bound id must be in the inflated layout or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDriverActivity_ViewBinding(final ModifyDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvDriver, "field 'tvDriver' and method 'onDriverClickListener'");
    target.tvDriver = Utils.castView(view, R.id.tvDriver, "field 'tvDriver'", TextView.class);
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlateNum, "field 'tvPlateNum' and method 'onPlateNumClickListener'");
    target.tvPlateNum = Utils.castView(view, R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
    plateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlateNumClickListener(p0);
      }
    });
    // Bound as a field only; it gets no click listener of its own.
    target.tvHandCarPlateNum = Utils.findRequiredViewAsType(source, R.id.tvHandCarPlateNum, "field 'tvHandCarPlateNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHandCarPlateNum, "field 'llHandCarPlateNum' and method 'onViewClicked'");
    target.llHandCarPlateNum = Utils.castView(view, R.id.llHandCarPlateNum, "field 'llHandCarPlateNum'", LinearLayout.class);
    handCarPlateNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // tvSave has no field on the activity; only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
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
    ModifyDriverActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriver = null;
    target.tvPlateNum = null;
    target.tvHandCarPlateNum = null;
    target.llHandCarPlateNum = null;

    // Listeners are removed so these views no longer call into the activity.
    driverView.setOnClickListener(null);
    driverView = null;
    plateNumView.setOnClickListener(null);
    plateNumView = null;
    handCarPlateNumView.setOnClickListener(null);
    handCarPlateNumView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
