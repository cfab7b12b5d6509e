/*
 * Looks up SelectDriverActivity's list, search input, refresh layout and empty view in a view
 * tree, and wires the confirm view to onConfirmClick. unbind clears all of it again. The
 * one-argument constructor uses the activity window's decor view. Each lookup is required and
 * throws if the id is absent or its view has a different type.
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

public class SelectDriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. unbind uses null to detect a repeated call.
   */
  private SelectDriverActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View viewTvConfirm;

  @UiThread
  public SelectDriverActivity_ViewBinding(SelectDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDriverActivity_ViewBinding(final SelectDriverActivity target, View source) {
    this.target = target;

    View view;
    target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
    target.cityInputText = Utils.findRequiredViewAsType(source, R.id.cityInputText, "field 'cityInputText'", CleanableEditView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirmClick'");
    viewTvConfirm = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one it has just
    // handled, so a double tap does not confirm twice.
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
    SelectDriverActivity target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCars = null;
    target.cityInputText = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    // Detaching the listener releases its reference to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
