/*
 * Connects MeFragment to its profile screen layout. The constructor looks up each view by id in
 * the given root view, stores most of them in the fragment's fields, and attaches click listeners
 * that forward to the fragment's on...Click handlers. The eight clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. The constructor runs
 * first; unbind then clears the fragment fields and the listeners, and a second unbind call
 * throws.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the binding as already
   * cleared.
   */
  private MeFragment fragment;

  /**
   * Clickable views are held only so unbind can remove their listeners. The feedback and setting
   * views are held here even though the fragment has no field for them.
   */
  private View avatarView;

  private View companyView;

  private View driversView;

  private View vehiclesView;

  private View handCarView;

  private View loanView;

  private View feedbackView;

  private View settingView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View view) {
    this.fragment = target;

    View view1;
    // findRequiredView throws if the id is missing from the layout, putting the description string
    // in the error message. castView then throws if the view is not a ProgressImageView.
    view1 = Utils.findRequiredView(view, R.id.ivAvatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = Utils.castView(view1, R.id.ivAvatar, "field 'ivAvatar'", ProgressImageView.class);
    avatarView = view1;
    // The debouncing listener filters rapid repeat clicks and passes the clicked view to the
    // fragment handler. The anonymous class captures target, which is why unbind clears the
    // listener.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick(p0);
      }
    });
    // These are field bindings with no click handler. findRequiredViewAsType does the lookup and
    // the type check in one call, failing on a missing id or a wrong widget type.
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(view, R.id.llMoney, "field 'llMoney'", LinearLayout.class);
    target.tvInVest = Utils.findRequiredViewAsType(view, R.id.tvInVest, "field 'tvInVest'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    View view2;
    // Same pattern as the avatar: one lookup serves both the rlCompany field and the
    // onCompanyClick listener, and the row is typed as a LinearLayout.
    view2 = Utils.findRequiredView(view, R.id.rlCompany, "field 'rlCompany' and method 'onCompanyClick'");
    target.rlCompany = Utils.castView(view2, R.id.rlCompany, "field 'rlCompany'", LinearLayout.class);
    companyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClick(p0);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.rlDrivers, "field 'rlDrivers' and method 'onDriversClick'");
    target.rlDrivers = Utils.castView(view3, R.id.rlDrivers, "field 'rlDrivers'", LinearLayout.class);
    driversView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriversClick(p0);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(view, R.id.rlVehicles, "field 'rlVehicles' and method 'onVehiclesClick'");
    target.rlVehicles = Utils.castView(view4, R.id.rlVehicles, "field 'rlVehicles'", LinearLayout.class);
    vehiclesView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehiclesClick(p0);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(view, R.id.rlHandCar, "field 'rlHandCar' and method 'onHandCarClick'");
    target.rlHandCar = Utils.castView(view5, R.id.rlHandCar, "field 'rlHandCar'", LinearLayout.class);
    handCarView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandCarClick(p0);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(view, R.id.rlLoan, "field 'rlLoan' and method 'onLoanClick'");
    target.rlLoan = Utils.castView(view6, R.id.rlLoan, "field 'rlLoan'", LinearLayout.class);
    loanView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoanClick(p0);
      }
    });
    target.rcView = Utils.findRequiredViewAsType(view, R.id.rcView, "field 'rcView'", RecyclerView.class);
    View view7;
    // The feedback and setting views are bound for clicks only, so the description names just the
    // method and no fragment field is set.
    view7 = Utils.findRequiredView(view, R.id.rlFeedback, "method 'onFeedbackClick'");
    feedbackView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick(p0);
      }
    });
    View view8;
    view8 = Utils.findRequiredView(view, R.id.ivSetting, "method 'onSettingClick'");
    settingView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.fragment;
    // Guards against a double unbind; because the fragment reference is nulled next, any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Drops the fragment's references to views so the fragment does not keep a destroyed view
    // hierarchy alive.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.llMoney = null;
    target.tvInVest = null;
    target.tvPay = null;
    target.rlCompany = null;
    target.rlDrivers = null;
    target.rlVehicles = null;
    target.rlHandCar = null;
    target.rlLoan = null;
    target.rcView = null;

    // Removing each listener releases the captured fragment from the view; the held-view field is
    // then cleared.
    avatarView.setOnClickListener(null);
    avatarView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    driversView.setOnClickListener(null);
    driversView = null;
    vehiclesView.setOnClickListener(null);
    vehiclesView = null;
    handCarView.setOnClickListener(null);
    handCarView = null;
    loanView.setOnClickListener(null);
    loanView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
