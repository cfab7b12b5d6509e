/*
 * Binds SelectVehicleActivity's view fields to their views by id and sends taps on the confirm
 * button to onConfirmClick through a debouncing listener. unbind sets those fields to null and
 * removes the listener; it may run only once, and a second call throws IllegalStateException.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class SelectVehicleActivity_ViewBinding implements Unbinder {
  private SelectVehicleActivity target;

  private View confirmView;

  @UiThread
  public SelectVehicleActivity_ViewBinding(SelectVehicleActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVehicleActivity_ViewBinding(final SelectVehicleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // rather than leaving the field null.
    target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
    target.cityInputText = Utils.findRequiredViewAsType(source, R.id.cityInputText, "field 'cityInputText'", CleanableEditView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
    // The confirm view is kept so unbind can remove its click listener.
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a second unbind fail the check above.
    this.target = null;

    target.rcCars = null;
    target.cityInputText = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.llSearch = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
