/*
 * Looks up the five views of WayBillFragment by id in the given root view, casts each to its field
 * type, stores it in the fragment, and clears those fields again on unbind.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.winspread.base.widget.EmptyRecyclerView;
import com.ys.logisticsownerys.R;

public class WayBillFragment_ViewBinding implements Unbinder {
    private WayBillFragment target;

    @UiThread
    public WayBillFragment_ViewBinding(WayBillFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name is used in that error message.
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        target.tvOrderEmpty =  Utils.findRequiredViewAsType(source, R.id.tvOrderEmpty, "field 'tvOrderEmpty'", TextView.class);
        target.waybillInputText =  Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WayBillFragment target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.rcView = null;
        target.refreshLayout = null;
        target.llEmpty = null;
        target.tvOrderEmpty= null;
        target.waybillInputText = null;
    }
}
