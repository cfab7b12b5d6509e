/*
 * Binds SettleFragment's four view fields to views found by id under the given root view, and sets
 * them back to null on unbind.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class SettleFragment_ViewBinding implements Unbinder {
  private SettleFragment target;

  @UiThread
  public SettleFragment_ViewBinding(SettleFragment target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has the wrong type, naming the field in the
    // message.
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvOrderEmpty = Utils.findRequiredViewAsType(source, R.id.tvOrderEmpty, "field 'tvOrderEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleFragment target = this.target;
    // A second unbind throws, because the first clears the target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvOrderEmpty = null;
  }
}
