/*
 * Binds the goods-source fragment's views: the constructor looks up each required view in the
 * source view, stores it in the target's fields and attaches a click handler. unbind reverses this
 * by clearing the fields and the listener, and a second call fails.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys.logisticsownerys.R;

public class GoodsSrcFragment_ViewBinding implements Unbinder {
  private GoodsSrcFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's own reference to the view
   * has been cleared.
   */
  private View tvRightView;

  @UiThread
  public GoodsSrcFragment_ViewBinding(final GoodsSrcFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The target's tvAdd field is filled from the view with id tvRight, not a view with a matching
    // name.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvAdd' and method 'onAddClick'");
    target.tvAdd = Utils.castView(view, R.id.tvRight, "field 'tvAdd'", TextView.class);
    tvRightView = view;
    // The debouncing listener passes the click on to onAddClick, so a rapid double tap on the add
    // button is not handled as two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSrcFragment target = this.target;
    // A null target shows that unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvAdd = null;
    target.llEmpty = null;
    target.tvTitle = null;

    // Detaching the listener drops the anonymous class's captured reference to the fragment along
    // with the field references.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
