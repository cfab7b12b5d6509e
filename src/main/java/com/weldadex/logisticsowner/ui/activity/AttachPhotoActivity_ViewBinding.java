/*
 * Finds AttachPhotoActivity's views by id, stores them in its fields and routes clicks on the six
 * clickable views to onViewClicked. Each click goes through a DebouncingOnClickListener. The
 * clickable views are kept here so that unbind can detach their listeners and clear the activity's
 * fields. After one unbind, any further unbind throws.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.bankselect.R;
import com.winspread.base.widget.ProgressImageView;

public class AttachPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The target becomes null once unbind runs, and that null is how a repeat unbind is detected.
   */
  private AttachPhotoActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View ivPhoto1View;

  private View ivPhoto2View;

  private View img1DeleteView;

  private View img2DeleteView;

  private View backButtonView;

  private View savePhotoView;

  @UiThread
  public AttachPhotoActivity_ViewBinding(AttachPhotoActivity target) {
    // By default the search covers the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttachPhotoActivity_ViewBinding(final AttachPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // which makes a mismatch between layout and activity visible at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivPhoto1, "field 'ivPhoto1' and method 'onViewClicked'");
    target.ivPhoto1 = Utils.castView(view, com.ys.logisticsownerys.R.id.ivPhoto1, "field 'ivPhoto1'", ProgressImageView.class);
    ivPhoto1View = view;
    // The debouncing listener drops a click that arrives while an earlier click has not yet been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.ivPhoto2, "field 'ivPhoto2' and method 'onViewClicked'");
    target.ivPhoto2 = Utils.castView(view, com.ys.logisticsownerys.R.id.ivPhoto2, "field 'ivPhoto2'", ProgressImageView.class);
    ivPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.img1Delete, "field 'img1Delete' and method 'onViewClicked'");
    target.img1Delete = Utils.castView(view, com.ys.logisticsownerys.R.id.img1Delete, "field 'img1Delete'", ImageView.class);
    img1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.img2Delete, "field 'img2Delete' and method 'onViewClicked'");
    target.img2Delete = Utils.castView(view, com.ys.logisticsownerys.R.id.img2Delete, "field 'img2Delete'", ImageView.class);
    img2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and save views have no field in the activity; only their listeners are bound.
    view = Utils.findRequiredView(source, com.m7.imkfsdk.R.id.imgbtnBack, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.tvSavePhoto, "method 'onViewClicked'");
    savePhotoView = view;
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
    AttachPhotoActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;
    target.img1Delete = null;
    target.img2Delete = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    ivPhoto1View.setOnClickListener(null);
    ivPhoto1View = null;
    ivPhoto2View.setOnClickListener(null);
    ivPhoto2View = null;
    img1DeleteView.setOnClickListener(null);
    img1DeleteView = null;
    img2DeleteView.setOnClickListener(null);
    img2DeleteView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    savePhotoView.setOnClickListener(null);
    savePhotoView = null;
  }
}
