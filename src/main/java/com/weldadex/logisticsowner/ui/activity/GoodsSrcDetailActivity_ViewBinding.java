/*
 * Connects the goods-source detail layout to GoodsSrcDetailActivity. The constructor looks up each
 * view by id and stores it in the matching activity field. It also attaches listeners that forward
 * clicks on six of those views to the activity's handler methods, and keeps those six views in
 * this object's own fields. unbind later nulls every activity field it set and removes the six
 * listeners, and it can run only once per binding.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.logisticsownerys.R;

/**
 * 货源详情
 */
public class GoodsSrcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is set in the constructor and cleared by unbind,
   * which uses null here to detect a second unbind call.
   */
  private GoodsSrcDetailActivity target;

  /**
   * The six click targets are held here as well as in the activity, because unbind nulls the
   * activity fields first and still needs these references to remove the listeners.
   */
  private View viewTvCopy;

  private View viewTvModifyPrice;

  private View viewTvPub;

  private View viewTvModify;

  private View viewTvDel;

  private View viewRlFreeze;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole activity
   * window; the activity's content view must already be set or the required lookups throw.
   */
  @UiThread
  public GoodsSrcDetailActivity_ViewBinding(GoodsSrcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view under source and casts it to the given class.
   * A missing id or a wrong type throws an IllegalStateException whose message includes the quoted
   * description, such as field 'tvOrderId'. Lookups run in this order, so the first failure stops
   * the binding and later fields stay unset.
   */
  @UiThread
  public GoodsSrcDetailActivity_ViewBinding(final GoodsSrcDetailActivity target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
    target.tvUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvUnLoadPrice, "field 'tvUnLoadPrice'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
    target.tvSendPhone = Utils.findRequiredViewAsType(source, R.id.tvSendPhone, "field 'tvSendPhone'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tvSendAddress, "field 'tvSendAddress'", TextView.class);
    target.tvRecName = Utils.findRequiredViewAsType(source, R.id.tvRecName, "field 'tvRecName'", TextView.class);
    target.tvRecPhone = Utils.findRequiredViewAsType(source, R.id.tvRecPhone, "field 'tvRecPhone'", TextView.class);
    target.tvRecAddress = Utils.findRequiredViewAsType(source, R.id.tvRecAddress, "field 'tvRecAddress'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // These rows are typed as RelativeLayout, so the layout element with each id must be a
    // RelativeLayout or a subclass for the cast to pass.
    target.rlRationalCargo = Utils.findRequiredViewAsType(source, R.id.rlRationalCargo, "field 'rlRationalCargo'", RelativeLayout.class);
    target.rlConversionRate = Utils.findRequiredViewAsType(source, R.id.rlConversionRate, "field 'rlConversionRate'", RelativeLayout.class);
    target.tvConversionRate = Utils.findRequiredViewAsType(source, R.id.tvConversionRate, "field 'tvConversionRate'", TextView.class);
    target.tvConversionRateTitle = Utils.findRequiredViewAsType(source, R.id.tvConversionRateTitle, "field 'tvConversionRateTitle'", TextView.class);
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rlGoodsPrice, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvTransportRule = Utils.findRequiredViewAsType(source, R.id.tvTransportRule, "field 'tvTransportRule'", TextView.class);
    target.tvcarUnit = Utils.findRequiredViewAsType(source, R.id.tvcarUnit, "field 'tvcarUnit'", TextView.class);
    target.tvIsPush = Utils.findRequiredViewAsType(source, R.id.tvIsPush, "field 'tvIsPush'", TextView.class);
    target.tvIsPushContent = Utils.findRequiredViewAsType(source, R.id.tvIsPushContent, "field 'tvIsPushContent'", TextView.class);
    // Shared holder, reused for each of the six click bindings below.
    View view;
    // A view that is both a field and a click target is found once untyped, cast for the field,
    // given the listener and kept in viewTvCopy, all on the same instance; the description names
    // the handler too, so an error points at both.
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onCopyClick'");
    // Despite the tv prefix, the field is cast to RelativeLayout, so the layout element with this
    // id must be one; the same holds for the other click targets below.
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", RelativeLayout.class);
    viewTvCopy = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the captured final target parameter rather than this.target, so it
        // still reaches the activity after unbind clears the field, until the listener itself is
        // removed.
        target.onCopyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModifyPrice, "field 'tvModifyPrice' and method 'onModifyPriceClick'");
    target.tvModifyPrice = Utils.castView(view, R.id.tvModifyPrice, "field 'tvModifyPrice'", RelativeLayout.class);
    viewTvModifyPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPriceClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPub, "field 'tvPub' and method 'onPubClick'");
    target.tvPub = Utils.castView(view, R.id.tvPub, "field 'tvPub'", RelativeLayout.class);
    viewTvPub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPubClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvModify, "field 'tvModify' and method 'onModifyClick'");
    target.tvModify = Utils.castView(view, R.id.tvModify, "field 'tvModify'", RelativeLayout.class);
    viewTvModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onDelClick'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", RelativeLayout.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelClick(v);
      }
    });
    target.tvtvBx_t = Utils.findRequiredViewAsType(source, R.id.tvtvBx_t, "field 'tvtvBx_t'", TextView.class);
    target.tvUnLoadMax = Utils.findRequiredViewAsType(source, R.id.tvUnLoadMax, "field 'tvUnLoadMax'", TextView.class);
    target.tvGoodsValueSetting = Utils.findRequiredViewAsType(source, R.id.tvGoodsValueSetting, "field 'tvGoodsValueSetting'", TextView.class);
    target.tvGoodsValueSettingContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsValueSettingContent, "field 'tvGoodsValueSettingContent'", TextView.class);
    target.tvGoodsValue = Utils.findRequiredViewAsType(source, R.id.tvGoodsValue, "field 'tvGoodsValue'", TextView.class);
    target.tvGoodsValueContent = Utils.findRequiredViewAsType(source, R.id.tvGoodsValueContent, "field 'tvGoodsValueContent'", TextView.class);
    // findRequiredView returns a plain View with no cast, so any view type with these two ids is
    // accepted and the fields hold untyped View references.
    target.rlTransMsg = Utils.findRequiredView(source, R.id.rlTransMsg, "field 'rlTransMsg'");
    target.tvTransMsgTitle = Utils.findRequiredView(source, R.id.tvTransMsgTitle, "field 'tvTransMsgTitle'");
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.imgFreeze = Utils.findRequiredViewAsType(source, R.id.imgFreeze, "field 'imgFreeze'", ImageView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tvFreeze, "field 'tvFreeze'", TextView.class);
    // Last click binding; like the others, its view is kept in viewRlFreeze so unbind can detach
    // onFreezeClick.
    view = Utils.findRequiredView(source, R.id.rlFreeze, "field 'rlFreeze' and method 'onFreezeClick'");
    target.rlFreeze = Utils.castView(view, R.id.rlFreeze, "field 'rlFreeze'", RelativeLayout.class);
    viewRlFreeze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreezeClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSrcDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; any activity code that
    // touches these fields after unbind will find null.
    target.tvOrderId = null;
    target.tvGoodName = null;
    target.tvCargo = null;
    target.tvPrice = null;
    target.tvLoadPrice = null;
    target.tvUnLoadPrice = null;
    target.tvSendName = null;
    target.tvSendPhone = null;
    target.tvSendAddress = null;
    target.tvRecName = null;
    target.tvRecPhone = null;
    target.tvRecAddress = null;
    target.tvUpdateTime = null;
    target.tvStatus = null;
    target.tvVehicleType = null;
    target.tvRemark = null;
    target.rlRationalCargo = null;
    target.rlConversionRate = null;
    target.tvConversionRate = null;
    target.tvConversionRateTitle = null;
    target.rlGoodsPrice = null;
    target.tvGoodsPrice = null;
    target.tvTransportRule = null;
    target.tvcarUnit = null;
    target.tvIsPush = null;
    target.tvIsPushContent = null;
    target.tvCopy = null;
    target.tvModifyPrice = null;
    target.tvPub = null;
    target.tvModify = null;
    target.tvDel = null;
    target.tvtvBx_t = null;
    target.tvUnLoadMax = null;
    target.tvGoodsValueSetting = null;
    target.tvGoodsValueSettingContent = null;
    target.tvGoodsValue = null;
    target.tvGoodsValueContent = null;
    target.rlTransMsg = null;
    target.tvTransMsgTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.imgFreeze = null;
    target.tvFreeze = null;
    target.rlFreeze = null;

    // Removing each listener cuts the link from the view back to the captured activity; these six
    // fields are non-null here because the constructor sets all of them before it can return.
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvModifyPrice.setOnClickListener(null);
    viewTvModifyPrice = null;
    viewTvPub.setOnClickListener(null);
    viewTvPub = null;
    viewTvModify.setOnClickListener(null);
    viewTvModify = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewRlFreeze.setOnClickListener(null);
    viewRlFreeze = null;
  }
}
