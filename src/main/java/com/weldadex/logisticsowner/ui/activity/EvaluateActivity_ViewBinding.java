/*
 * Binds EvaluateActivity's name label, comment box and five rating bars from its layout, and sends
 * taps on the save view to onSaveClick through a debounced listener. The one-argument constructor
 * searches the window's decor view, so the content view must already be set. Any missing id throws
 * during construction. unbind may be called only once; it clears every field and removes the save
 * listener.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.logisticsbase.widget.FJEditTextCount;
import com.ys.logisticsownerys.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity has no field for the save
   * view.
   */
  private View saveView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.fjEdit = Utils.findRequiredViewAsType(source, R.id.fjEdit, "field 'fjEdit'", FJEditTextCount.class);
    target.rbAllInfo = Utils.findRequiredViewAsType(source, R.id.rbAllInfo, "field 'rbAllInfo'", RatingBar.class);
    target.rbTimeliness = Utils.findRequiredViewAsType(source, R.id.rbTimeliness, "field 'rbTimeliness'", RatingBar.class);
    target.rbTransport = Utils.findRequiredViewAsType(source, R.id.rbTransport, "field 'rbTransport'", RatingBar.class);
    target.rbShipper = Utils.findRequiredViewAsType(source, R.id.rbShipper, "field 'rbShipper'", RatingBar.class);
    target.rbStatisfaction = Utils.findRequiredViewAsType(source, R.id.rbStatisfaction, "field 'rbStatisfaction'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    saveView = view;
    // Debounced so that a quick double tap on save does not call onSaveClick, and with it the
    // presenter, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.fjEdit = null;
    target.rbAllInfo = null;
    target.rbTimeliness = null;
    target.rbTransport = null;
    target.rbShipper = null;
    target.rbStatisfaction = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
