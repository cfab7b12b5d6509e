/*
 * Connects AddDriverActivity's fields to views found under a root view, and routes clicks on five
 * image views and the tvSubmit view to the activity's handlers; unbind undoes both. Each lookup
 * goes through ButterKnife's Utils, which fails with an IllegalStateException carrying the quoted
 * description when a required id is missing or the view has the wrong type. A layout change
 * therefore shows up at bind time. Views that get listeners are also kept in private fields, so
 * unbind can detach the listeners after the activity's own fields are nulled.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

/**
 * Binds AddDriverActivity's views and click handlers, as ButterKnife generates it from the
 * activity's annotations: the submit field is the title bar's tvRight, the submit click is tvSubmit.
 */
public class AddDriverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddDriverActivity target;
  /**
   * Keeps the clicked image view so unbind can remove its listener; the next four fields and
   * viewSubmit do the same for their views.
   */
  private View viewIdCardForground;
  private View viewIdCardBackground;
  private View viewDriveCardForground;
  private View viewDriveCardBackground;
  private View viewCertificationCardForground;
  private View viewSubmit;

  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    // One local variable is reused for every view that needs both a field and a click listener.
    View view;
    target.llIdCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llIdCardTitle1, "field 'llIdCardTitle1'", LinearLayout.class);
    target.llIdCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llIdCardTitle2, "field 'llIdCardTitle2'", LinearLayout.class);
    target.llDriveCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llDriveCardTitle1, "field 'llDriveCardTitle1'", LinearLayout.class);
    target.llDriveCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llDriveCardTitle2, "field 'llDriveCardTitle2'", LinearLayout.class);
    target.llCertificationCardTitle1 = Utils.findRequiredViewAsType(source, R.id.llCertificationCardTitle1, "field 'llCertificationCardTitle1'", LinearLayout.class);
    target.llCertificationCardTitle2 = Utils.findRequiredViewAsType(source, R.id.llCertificationCardTitle2, "field 'llCertificationCardTitle2'", LinearLayout.class);
    target.tvIdCodeTitle = Utils.findRequiredViewAsType(source, R.id.tvIdCodeTitle, "field 'tvIdCodeTitle'", TextView.class);
    target.tvMobileTitle = Utils.findRequiredViewAsType(source, R.id.tvMobileTitle, "field 'tvMobileTitle'", TextView.class);
    // Found first as a plain View and cast separately, because the same view is both stored in the
    // field and given a click handler. The description names both uses, so a missing id points at
    // each of them.
    view = Utils.findRequiredView(source, R.id.ivIdCardForground, "field 'ivIdCardForground' and method 'onIdCardForgroundClick'");
    target.ivIdCardForground = Utils.castView(view, R.id.ivIdCardForground, "field 'ivIdCardForground'", ProgressImageView.class);
    viewIdCardForground = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap calls
    // onIdCardForgroundClick once. The other listeners below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCardForgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIdCardBackground, "field 'ivIdCardBackground' and method 'onIdCardBackgroundClick'");
    target.ivIdCardBackground = Utils.castView(view, R.id.ivIdCardBackground, "field 'ivIdCardBackground'", ProgressImageView.class);
    viewIdCardBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCardBackgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveCardForground, "field 'ivDriveCardForground' and method 'onDriveCardForgroundClick'");
    target.ivDriveCardForground = Utils.castView(view, R.id.ivDriveCardForground, "field 'ivDriveCardForground'", ProgressImageView.class);
    viewDriveCardForground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveCardForgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground' and method 'onDriveCardBackgroundClick'");
    target.ivDriveCardBackground = Utils.castView(view, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground'", ProgressImageView.class);
    viewDriveCardBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveCardBackgroundClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground' and method 'onCertificationCardForgroundClick'");
    target.ivCertificationCardForground = Utils.castView(view, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground'", ProgressImageView.class);
    viewCertificationCardForground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCertificationCardForgroundClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etIdCode = Utils.findRequiredViewAsType(source, R.id.etIdCode, "field 'etIdCode'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvSubmit'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    // This view has only a method binding, so it is kept only in viewSubmit and no activity field
    // points at it.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second call sees
    // null and throws.
    AddDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.llIdCardTitle1 = null;
    target.llIdCardTitle2 = null;
    target.llDriveCardTitle1 = null;
    target.llDriveCardTitle2 = null;
    target.llCertificationCardTitle1 = null;
    target.llCertificationCardTitle2 = null;
    target.tvIdCodeTitle = null;
    target.tvMobileTitle = null;
    target.ivIdCardForground = null;
    target.ivIdCardBackground = null;
    target.ivDriveCardForground = null;
    target.ivDriveCardBackground = null;
    target.ivCertificationCardForground = null;
    target.etName = null;
    target.etMobile = null;
    target.etIdCode = null;
    target.tvSubmit = null;
    target.tvRejectReason = null;
    target.tvNameTitle = null;

    // Removing the listeners drops the anonymous handlers that capture target, so the views stop
    // referencing the activity. The saved view fields are needed here because the activity's
    // fields are already null.
    viewIdCardForground.setOnClickListener(null);
    viewIdCardForground = null;
    viewIdCardBackground.setOnClickListener(null);
    viewIdCardBackground = null;
    viewDriveCardForground.setOnClickListener(null);
    viewDriveCardForground = null;
    viewDriveCardBackground.setOnClickListener(null);
    viewDriveCardBackground = null;
    viewCertificationCardForground.setOnClickListener(null);
    viewCertificationCardForground = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
