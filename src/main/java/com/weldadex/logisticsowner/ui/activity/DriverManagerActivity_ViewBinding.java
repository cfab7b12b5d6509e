/*
 * Binds DriverManagerActivity's tab layout and pager fields, and sends clicks on the view with the
 * tvRight id, taken from com.m7.imkfsdk.R, to onAddClick through a debounced listener. The
 * constructor throws if any of the three ids is missing from the source view. unbind clears the
 * fields and the listener, and throws if it is called a second time.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ys.logisticsownerys.R;

public class DriverManagerActivity_ViewBinding implements Unbinder {
  private DriverManagerActivity target;

  private View addView;

  @UiThread
  public DriverManagerActivity_ViewBinding(DriverManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverManagerActivity_ViewBinding(final DriverManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.tvRight, "method 'onAddClick'");
    // Held only so unbind can remove the click listener; the activity has no field for this view.
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
