/*
 * Looks up SearchDriverActivity's view fields in a view tree and wires its confirm handler, then
 * undoes both in unbind. The one-argument constructor uses the activity window's decor view as the
 * tree. Every lookup is required, so a missing id or a view of the wrong type throws during
 * binding rather than leaving a null field. Clicks on the view with id tvRight reach
 * onConfirmClick through a debouncing listener.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class SearchDriverActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value afterwards marks the binding as cleared.
   */
  private SearchDriverActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewTvRight;

  @UiThread
  public SearchDriverActivity_ViewBinding(SearchDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDriverActivity_ViewBinding(final SearchDriverActivity target, View source) {
    this.target = target;

    View view;
    target.waybillInputText = Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.tvRight, "method 'onConfirmClick'");
    viewTvRight = view;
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
    SearchDriverActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waybillInputText = null;
    target.llSearch = null;
    target.rcCars = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
