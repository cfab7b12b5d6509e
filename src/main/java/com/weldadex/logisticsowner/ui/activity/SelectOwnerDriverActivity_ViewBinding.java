/*
 * Finds the driver selection screen's list and empty view in the layout, sends the confirm label's
 * clicks to onConfirmClick through a debouncing listener, and clears all of it in unbind. Each
 * lookup is required, so a missing id fails while binding. unbind can run only once.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class SelectOwnerDriverActivity_ViewBinding implements Unbinder {
  private SelectOwnerDriverActivity target;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  private View view2131363702;

  @UiThread
  public SelectOwnerDriverActivity_ViewBinding(SelectOwnerDriverActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOwnerDriverActivity_ViewBinding(final SelectOwnerDriverActivity target,
      View source) {
    this.target = target;

    View view;
    target.rcCars = Utils.findRequiredViewAsType(source, R.id.rcCars, "field 'rcCars'", EmptyRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onConfirmClick'");
    view2131363702 = view;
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
    SelectOwnerDriverActivity target = this.target;
    // Throws on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCars = null;
    target.llEmpty = null;

    view2131363702.setOnClickListener(null);
    view2131363702 = null;
  }
}
