/*
 * Wires SettleTabFragment to its layout. Each annotated field is looked up in the given root view
 * and cast to its type. Clicks on tvRight, tvleft and llFiltter all go to the one onViewClicked
 * method, which tells them apart by view id. unbind reverses this and may be called only once.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.ys.logisticsownerys.R;

public class SettleTabFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private SettleTabFragment target;
    /**
     * The click views are kept so that unbind can remove their listeners after the fragment fields
     * are nulled.
     */
    private View viewTvRight;
    private View viewTvleft;
    private View viewLlFiltter;

    @UiThread
    public SettleTabFragment_ViewBinding(final SettleTabFragment target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the field when the id is missing from the
        // layout or holds a view of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.imgbtnBack = Utils.findRequiredViewAsType(source, R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // tvRight is bound to the field tvHistory, so the field name and the view id differ.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tvRight, "field 'tvHistory'", TextView.class);
        viewTvRight = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvleft, "field 'tvleft' and method 'onViewClicked'");
        target.tvleft = Utils.castView(view, R.id.tvleft, "field 'tvleft'", TextView.class);
        viewTvleft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.waybillInputText = Utils.findRequiredViewAsType(source, R.id.waybillInputText, "field 'waybillInputText'", CleanableEditView.class);
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llFiltter, "field 'llFiltter' and method 'onViewClicked'");
        target.llFiltter = Utils.castView(view, R.id.llFiltter, "field 'llFiltter'", LinearLayout.class);
        viewLlFiltter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleTabFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.imgbtnBack = null;
        target.tvTitle = null;
        target.tvHistory = null;
        target.tvleft = null;
        target.waybillInputText = null;
        target.imgFilter = null;
        target.llFiltter = null;
        target.llSearch = null;

        // Detaching the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvleft.setOnClickListener(null);
        viewTvleft = null;
        viewLlFiltter.setOnClickListener(null);
        viewLlFiltter = null;
    }
}
