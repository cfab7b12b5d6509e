/*
 * Binds ImageShowActivity's ViewPager and its back text view from the layout, sending back clicks
 * to onBackClick together with the clicked view; unbind clears the field and the listener. Lookups
 * go through the required-view methods of Utils, so a missing id fails at bind time, and unbind
 * throws if it is called a second time.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  private View viewTvBack;

  @UiThread
  public ImageShowActivity_ViewBinding(ImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onBackClick'");
    // Kept because the activity has no field for tvBack, and unbind needs this reference to remove
    // the listener.
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
