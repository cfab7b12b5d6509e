/*
 * Binds SettleLDActivity's view fields and click handlers to views found under a root view, and
 * releases them again in unbind. The constructor looks up every annotated field by id. It then
 * attaches debouncing click listeners to the settle, loading-photo and unloading-photo views, each
 * forwarding to the matching activity method. unbind nulls each field, detaches those three
 * listeners, and may run only once per binding.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.logisticsownerys.R;

public class SettleLDActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SettleLDActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View settleButton;

  private View loadPaperButton;

  private View uploadPaperButton;

  @UiThread
  public SettleLDActivity_ViewBinding(SettleLDActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleLDActivity_ViewBinding(final SettleLDActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted field
    // name appears in that error.
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
    target.tvUpLoadTime = Utils.findRequiredViewAsType(source, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
    target.tvTruckNo = Utils.findRequiredViewAsType(source, R.id.tvTruckNo, "field 'tvTruckNo'", TextView.class);
    target.tvLoadAmount = Utils.findRequiredViewAsType(source, R.id.tvLoadAmount, "field 'tvLoadAmount'", TextView.class);
    target.tvUploadAmount = Utils.findRequiredViewAsType(source, R.id.tvUploadAmount, "field 'tvUploadAmount'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tvTruckType, "field 'tvTruckType'", TextView.class);
    target.mMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);
    target.tvTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceTitle, "field 'tvTotalPriceTitle'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
    target.tvServiceRate = Utils.findRequiredViewAsType(source, R.id.tvServiceRate, "field 'tvServiceRate'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", TextView.class);
    target.tvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tvPriceExplain, "field 'tvPriceExplain'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tvGoodsUnit, "field 'tvGoodsUnit'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.tvfirstTitle = Utils.findRequiredViewAsType(source, R.id.tvfirstTitle, "field 'tvfirstTitle'", TextView.class);
    target.tvfirst = Utils.findRequiredViewAsType(source, R.id.tvfirst, "field 'tvfirst'", TextView.class);
    target.tvServiceRate_pr = Utils.findRequiredViewAsType(source, R.id.tvServiceRate_pr, "field 'tvServiceRate_pr'", TextView.class);
    // DebouncingOnClickListener ignores a second click that arrives before its reset is posted to
    // the main thread, so a quick double tap on settle calls onSettleClick once.
    view = Utils.findRequiredView(source, R.id.tvSettle, "method 'onSettleClick'");
    settleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoadPaper, "method 'onLoadPaperClick'");
    loadPaperButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadPaperClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUploadPaper, "method 'onUpLoadPaperClick'");
    uploadPaperButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpLoadPaperClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleLDActivity target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.tvLoadTime = null;
    target.tvUpLoadTime = null;
    target.tvTruckNo = null;
    target.tvLoadAmount = null;
    target.tvUploadAmount = null;
    target.tvTruckType = null;
    target.mMaterialSpinner = null;
    target.tvTotalPriceTitle = null;
    target.tvTotalPrice = null;
    target.tvPrice2 = null;
    target.tvServiceRate = null;
    target.tvServicePrice = null;
    target.tvPriceExplain = null;
    target.tvBalance = null;
    target.etPassword = null;
    target.tvGoodsName = null;
    target.tvGoodsUnit = null;
    target.tvDriverName = null;
    target.tvfirstTitle = null;
    target.tvfirst = null;
    target.tvServiceRate_pr = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    settleButton.setOnClickListener(null);
    settleButton = null;
    loadPaperButton.setOnClickListener(null);
    loadPaperButton = null;
    uploadPaperButton.setOnClickListener(null);
    uploadPaperButton = null;
  }
}
