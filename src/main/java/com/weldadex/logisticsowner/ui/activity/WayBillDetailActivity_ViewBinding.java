/*
 * Looks up the views of the waybill detail screen by resource id, stores each in a field of
 * WayBillDetailActivity, and attaches click handlers to three of them; unbind later reverses all
 * of this. The constructor searches one source view, which by default is the window's decor view.
 * For the three clickable views, it also keeps its own reference so their listeners can be removed
 * later. unbind clears the stored activity, nulls every activity field that was set, and then
 * detaches the three listeners. unbind succeeds once per instance, and both constructors must run
 * on the UI thread because they touch views.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldadex.bankselect.R;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.ProgressImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released. Until then, this object keeps a strong reference to the activity.
 */
public class WayBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Set to null by unbind, and that null is the signal that a
   * second unbind call must fail.
   */
  private WayBillDetailActivity target;

  /**
   * Same view object as the activity's llWeightPaperDetail. It is kept here so unbind can still
   * remove the click listener after it has nulled the activity field.
   */
  private View viewWeightPaperDetail;

  /**
   * The view with id tvLocation has no field in the activity, so this is the only reference
   * through which unbind can detach its listener.
   */
  private View viewLocation;

  /**
   * Holds the tvBakLocation view for the same reason as viewLocation: the activity has no field
   * for it.
   */
  private View viewBakLocation;

  /**
   * Uses the whole window's decor view as the search root. The content view must already be set,
   * or the first required lookup throws.
   */
  @UiThread
  public WayBillDetailActivity_ViewBinding(WayBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WayBillDetailActivity_ViewBinding(final WayBillDetailActivity target, View source) {
    this.target = target;

    // Reused for the three views that get click listeners, because those need both a lookup and a
    // setOnClickListener call.
    View view;
    // Uses the imported R class and the id tvTitle, while every other lookup below uses the fully
    // qualified R class. findRequiredViewAsType throws if the id is missing or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvStatus'", TextView.class);
    // Field names and ids do not always match: this field is filled from the view with id
    // tvOrderTime. Search by id, not by field name, when editing the layout.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvOrderTime, "field 'tvUpdateTime'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSendPhone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSendAddress, "field 'tvSendAddress'", TextView.class);
    target.tvRecName = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRecName, "field 'tvRecName'", TextView.class);
    target.tvRecPhone = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRecPhone, "field 'tvRecPhone'", TextView.class);
    target.tvRecAddress = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRecAddress, "field 'tvRecAddress'", TextView.class);
    target.tvLodingPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvLodingPrice, "field 'tvLodingPrice'", TextView.class);
    target.tvUploadPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvUploadPrice, "field 'tvUploadPrice'", TextView.class);
    target.tvPlateNum = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvDriver, "field 'tvDriver'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvUpload, "field 'tvUpload'", TextView.class);
    target.tvRationalDamage = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRationalDamage, "field 'tvRationalDamage'", TextView.class);
    target.tvRealCargo = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealCargo, "field 'tvRealCargo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAcceptResult = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvAcceptResult, "field 'tvAcceptResult'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvSettleNum = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSettleNum, "field 'tvSettleNum'", TextView.class);
    // Both record lists are EmptyRecyclerView instances from the base widget package, so the
    // layout must use that class or the type check fails.
    target.rcViewLoading = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rcViewLoading, "field 'rcViewLoading'", EmptyRecyclerView.class);
    target.rcViewUnload = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rcViewUnload, "field 'rcViewUnload'", EmptyRecyclerView.class);
    // Another name mismatch: tvOrderId is filled from the view whose id is tvOrderResult.
    target.tvOrderId = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvOrderResult, "field 'tvOrderId'", TextView.class);
    target.rlRationalCargo = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlRationalCargo, "field 'rlRationalCargo'", RelativeLayout.class);
    target.tvLodingPriceTitle = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvLodingPriceTitle, "field 'tvLodingPriceTitle'", TextView.class);
    target.tvUploadPriceTitle = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvUploadPriceTitle, "field 'tvUploadPriceTitle'", TextView.class);
    target.tvRejectReason = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRejectReason, "field 'tvRejectReason'", TextView.class);
    target.rlRealCargo = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlRealCargo, "field 'rlRealCargo'", RelativeLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.tvCarUnit = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvCarUnit, "field 'tvCarUnit'", TextView.class);
    // findRequiredView only checks that the id exists and returns a plain View, without the class
    // check the typed lookups do. The same holds for rlPeopleContent, rlAmountContent1 and
    // llAmountContent.
    target.rlCarUnit = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.rlCarUnit, "field 'rlCarUnit'");
    target.rlPeopleContent = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.rlPeopleContent, "field 'rlPeopleContent'");
    target.tvAcceptPeople = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvAcceptPeople, "field 'tvAcceptPeople'", TextView.class);
    target.rlAmountContent1 = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.rlAmountContent1, "field 'rlAmountContent1'");
    target.llAmountContent = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.llAmountContent, "field 'llAmountContent'");
    target.tvFirstAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvFirstAmount, "field 'tvFirstAmount'", TextView.class);
    target.tvEndAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvEndAmount, "field 'tvEndAmount'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvOrderAmount, "field 'tvOrderAmount'", TextView.class);
    target.tvTaxFirstAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvTaxFirstAmount, "field 'tvTaxFirstAmount'", TextView.class);
    target.tvTaxEndAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvTaxEndAmount, "field 'tvTaxEndAmount'", TextView.class);
    target.tvTaxOrderAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvTaxOrderAmount, "field 'tvTaxOrderAmount'", TextView.class);
    target.tvSettleNumTitle2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSettleNumTitle2, "field 'tvSettleNumTitle2'", TextView.class);
    target.tvSettleNum2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvSettleNum2, "field 'tvSettleNum2'", TextView.class);
    target.tvRealTotalPriceTitle = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealTotalPriceTitle, "field 'tvRealTotalPriceTitle'", TextView.class);
    target.tvRealTotalPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealTotalPrice, "field 'tvRealTotalPrice'", TextView.class);
    target.tvRealOilmoneyPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealOilmoneyPrice, "field 'tvRealOilmoneyPrice'", TextView.class);
    target.tvRealGasmoneyPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealGasmoneyPrice, "field 'tvRealGasmoneyPrice'", TextView.class);
    target.tvRealmoneyDriver = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealmoneyDriver, "field 'tvRealmoneyDriver'", TextView.class);
    target.tvRealmoneyDriverPrice = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealmoneyDriverPrice, "field 'tvRealmoneyDriverPrice'", TextView.class);
    target.tvExternalMoneyTitle = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvExternalMoneyTitle, "field 'tvExternalMoneyTitle'", TextView.class);
    target.tvExternalMoney = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvExternalMoney, "field 'tvExternalMoney'", TextView.class);
    // rlLocation and rlBakLocation are only containers here. The clickable views inside them are
    // tvLocation and tvBakLocation, which are bound further down.
    target.rlLocation = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlLocation, "field 'rlLocation'", RelativeLayout.class);
    target.rlBakLocation = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlBakLocation, "field 'rlBakLocation'", RelativeLayout.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlLoad, "field 'rlLoad'", RelativeLayout.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlUpload, "field 'rlUpload'", RelativeLayout.class);
    // A single lookup serves both the field and the click handler. That is why the error text
    // names both the field and the method onWeightPaperDetailClick.
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
    // castView performs the LinearLayout type check on the view that was already found, so the id
    // is not searched a second time.
    target.llWeightPaperDetail = Utils.castView(view, com.ys.logisticsownerys.R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
    viewWeightPaperDetail = view;
    // DebouncingOnClickListener drops rapid repeat clicks that arrive before it re-enables itself.
    // So a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view through to the activity's handler, which is expected to accept a
        // View parameter.
        target.onWeightPaperDetailClick(v);
      }
    });
    target.tvTaxWayBillMoney = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvTaxWayBillMoney, "field 'tvTaxWayBillMoney'", TextView.class);
    target.tvTaxWayBillMoney2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvTaxWayBillMoney2, "field 'tvTaxWayBillMoney2'", TextView.class);
    target.rlTaxWaybillMoney = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlTaxWaybillMoney, "field 'rlTaxWaybillMoney'", RelativeLayout.class);
    // The id is rlTaxWayBillMoney2 with a capital B, while the field is rlTaxWaybillMoney2. A
    // rename must keep this exact spelling of the id.
    target.rlTaxWaybillMoney2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.rlTaxWayBillMoney2, "field 'rlTaxWaybillMoney2'", RelativeLayout.class);
    target.linearTaxAmount = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.linearTaxAmount, "field 'linearTaxAmount'", LinearLayout.class);
    target.tvRealOilmoneyPrice2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealOilmoneyPrice2, "field 'tvRealOilmoneyPrice2'", TextView.class);
    target.tvRealGasmoneyPrice2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.tvRealGasmoneyPrice2, "field 'tvRealGasmoneyPrice2'", TextView.class);
    // The two photos are ProgressImageView widgets from the base widget package, and the typed
    // lookup enforces that class.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.ivPhoto1, "field 'ivPhoto1'", ProgressImageView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, com.ys.logisticsownerys.R.id.ivPhoto2, "field 'ivPhoto2'", ProgressImageView.class);
    // Bound only for its click method, so the error text mentions just the method. The view is
    // stored here and not in the activity.
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.tvLocation, "method 'onLocationClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClick(v);
      }
    });
    // Same pattern as tvLocation, but the click routes to onBakLocationClick.
    view = Utils.findRequiredView(source, com.ys.logisticsownerys.R.id.tvBakLocation, "method 'onBakLocationClick'");
    viewBakLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBakLocationClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so it can be nulled before the activity's fields are cleared.
    WayBillDetailActivity target = this.target;
    // Calling unbind twice on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which marks this binding as spent even if a later step in unbind throws.
    this.target = null;

    // Every field assigned by the constructor is nulled, so after unbind any activity code that
    // reads these fields gets null.
    target.tvStatus = null;
    target.tvUpdateTime = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvRecName = null;
    target.tvRecPhone = null;
    target.tvRecAddress = null;
    target.tvLodingPrice = null;
    target.tvUploadPrice = null;
    target.tvPlateNum = null;
    target.tvDriver = null;
    target.tvGoodsName = null;
    target.tvLoading = null;
    target.tvUpload = null;
    target.tvRationalDamage = null;
    target.tvRealCargo = null;
    target.tvPrice = null;
    target.tvAcceptResult = null;
    target.tvRemark = null;
    target.tvSettleNum = null;
    target.rcViewLoading = null;
    target.rcViewUnload = null;
    target.tvOrderId = null;
    target.rlRationalCargo = null;
    target.tvLodingPriceTitle = null;
    target.tvUploadPriceTitle = null;
    target.tvRejectReason = null;
    target.rlRealCargo = null;
    target.rlPrice = null;
    target.tvCarUnit = null;
    target.rlCarUnit = null;
    target.rlPeopleContent = null;
    target.tvAcceptPeople = null;
    target.rlAmountContent1 = null;
    target.llAmountContent = null;
    target.tvFirstAmount = null;
    target.tvEndAmount = null;
    target.tvOrderAmount = null;
    target.tvTaxFirstAmount = null;
    target.tvTaxEndAmount = null;
    target.tvTaxOrderAmount = null;
    target.tvSettleNumTitle2 = null;
    target.tvSettleNum2 = null;
    target.tvRealTotalPriceTitle = null;
    target.tvRealTotalPrice = null;
    target.tvRealOilmoneyPrice = null;
    target.tvRealGasmoneyPrice = null;
    target.tvRealmoneyDriver = null;
    target.tvRealmoneyDriverPrice = null;
    target.tvExternalMoneyTitle = null;
    target.tvExternalMoney = null;
    target.rlLocation = null;
    target.rlBakLocation = null;
    target.rlLoad = null;
    target.rlUpload = null;
    target.llWeightPaperDetail = null;
    target.tvTaxWayBillMoney = null;
    target.tvTaxWayBillMoney2 = null;
    target.rlTaxWaybillMoney = null;
    target.rlTaxWaybillMoney2 = null;
    target.linearTaxAmount = null;
    target.tvRealOilmoneyPrice2 = null;
    target.tvRealGasmoneyPrice2 = null;
    target.ivPhoto1 = null;
    target.ivPhoto2 = null;

    // The anonymous listeners capture the activity. Removing them stops clicks from reaching the
    // activity after unbind and drops those references.
    viewWeightPaperDetail.setOnClickListener(null);
    viewWeightPaperDetail = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    // Last of the three stored views. Every view that got a listener in the constructor has it
    // removed here.
    viewBakLocation.setOnClickListener(null);
    viewBakLocation = null;
  }
}
