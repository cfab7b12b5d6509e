/*
 * Binds FeedbackActivity's views for ButterKnife. It assigns fjEdit and tvPhone1, and routes taps
 * on tvPhone1 to onPhone1Click and taps on tvSubmit to onSubmitClick. tvSubmit gets a listener but
 * no field, so the activity holds no reference to it. unbind clears both fields and both listeners
 * and can run only once.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.ys.logisticsownerys.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View tvPhone1View;

  private View tvSubmitView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks fjEdit or if that view is not an
    // FJEditTextCount.
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    View view;
    // One lookup serves both the field and the listener; castView checks the type before the view
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tvPhone1, "field 'tvPhone1' and method 'onPhone1Click'");
    target.tvPhone1 = Utils.castView(view, R.id.tvPhone1, "field 'tvPhone1'", TextView.class);
    tvPhone1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhone1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onSubmitClick'");
    tvSubmitView = view;
    // Debouncing drops a quick repeat tap, so one press sends one complaint.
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
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fjEdit = null;
    target.tvPhone1 = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    tvPhone1View.setOnClickListener(null);
    tvPhone1View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
