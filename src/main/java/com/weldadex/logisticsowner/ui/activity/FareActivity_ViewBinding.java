/*
 * Binds FareActivity's views and clicks with ButterKnife. The constructor looks up each required
 * view under the source view, assigns it to the activity's fields, and routes taps on tvPub and
 * the back button to onViewClicked. unbind reverses this once, clearing the fields and listeners
 * so the views no longer reference the activity.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class FareActivity_ViewBinding implements Unbinder {
  private FareActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these views.
   */
  private View tvPubView;

  private View imgbtnBackView;

  @UiThread
  public FareActivity_ViewBinding(FareActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareActivity_ViewBinding(final FareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type, so the layout and the field types must stay in step.
    target.etFirstPrice = Utils.findRequiredViewAsType(source, R.id.etFirstPrice, "field 'etFirstPrice'", EditText.class);
    target.etArrivePrice = Utils.findRequiredViewAsType(source, R.id.etArrivePrice, "field 'etArrivePrice'", EditText.class);
    target.etReceivePrice = Utils.findRequiredViewAsType(source, R.id.etReceivePrice, "field 'etReceivePrice'", EditText.class);
    target.imgbtnRight = Utils.findRequiredViewAsType(source, com.m7.imkfsdk.R.id.imgbtnRight, "field 'imgbtnRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvPub, "field 'tvPub' and method 'onViewClicked'");
    target.tvPub = Utils.castView(view, R.id.tvPub, "field 'tvPub'", TextView.class);
    tvPubView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a double
    // tap does not submit the fare twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.imgbtnBack, "method 'onViewClicked'");
    imgbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareActivity target = this.target;
    // A second unbind call fails fast instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstPrice = null;
    target.etArrivePrice = null;
    target.etReceivePrice = null;
    target.imgbtnRight = null;
    target.tvPub = null;

    tvPubView.setOnClickListener(null);
    tvPubView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
  }
}
