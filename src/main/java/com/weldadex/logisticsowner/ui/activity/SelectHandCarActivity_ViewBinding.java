/*
 * Finds the selection screen's three view fields in the layout, wires the back and add clicks to
 * onViewClicked, and releases them again in unbind. Each lookup is required, so a layout missing
 * any id fails while binding. Clicks go through debouncing listeners, so rapid repeated taps reach
 * the activity once. unbind clears the fields and detaches both listeners, and it can run only
 * once per binding.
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

public class SelectHandCarActivity_ViewBinding implements Unbinder {
  private SelectHandCarActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view2131363702;

  private View view2131362447;

  @UiThread
  public SelectHandCarActivity_ViewBinding(SelectHandCarActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHandCarActivity_ViewBinding(final SelectHandCarActivity target, View source) {
    this.target = target;

    View view;
    target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
    view2131362447 = view;
    // Back and the add label share one handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
    view2131363702 = view;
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
    SelectHandCarActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCars = null;
    target.refreshLayout = null;
    target.llEmpty = null;

    view2131362447.setOnClickListener(null);
    view2131362447 = null;
    view2131363702.setOnClickListener(null);
    view2131363702 = null;
  }
}
