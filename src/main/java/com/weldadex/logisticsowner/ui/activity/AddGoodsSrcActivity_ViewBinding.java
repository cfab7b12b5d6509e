/*
 * Wires an activity's form views to its fields and click handlers, and undoes that wiring later.
 * The two-argument constructor looks up each required view by resource id in a source view tree,
 * type-checks it and stores it straight into a field on the activity. It also attaches debouncing
 * click listeners that forward to the activity's handler methods. It keeps its own references to
 * every view that got a listener, so that unbind can later null the activity's fields, detach
 * those listeners and drop the references, and it allows this only once.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.logisticsownerys.R;

/**
 * The activity's view fields and handler methods are reached directly from here, so each must stay
 * visible to this package; renaming or changing the type of any of them without changing the
 * matching lookup here breaks the build.
 */
public class AddGoodsSrcActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is what marks the bindings as
   * already released.
   */
  private AddGoodsSrcActivity target;

  /**
   * Holds the view that got a click listener only so unbind can detach it; the remaining view
   * fields below play the same role for their own ids.
   */
  private View viewSendCity;

  private View viewRecCity;

  private View viewVehicleType;

  private View viewTransportRule;

  private View viewConversionRateCar;

  private View viewCoordinateStart;

  private View viewCoordinateEnd;

  /**
   * The save and publish views are never stored on the activity, so this reference is the only
   * handle to them that unbind can use to remove the listener.
   */
  private View viewSave;

  private View viewPub;

  /**
   * The start and end views both forward to the same handler, so that handler has to tell them
   * apart by the view it receives.
   */
  private View viewLinearStart;

  private View viewLinearEnd;

  /**
   * Binds against the activity's whole window, so its content view must already be set; otherwise
   * the first required lookup fails.
   */
  @UiThread
  public AddGoodsSrcActivity_ViewBinding(AddGoodsSrcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Has to run on the main thread after the layout under source is inflated, because every lookup
   * here is required and fails fast when an id is absent.
   */
  @UiThread
  public AddGoodsSrcActivity_ViewBinding(final AddGoodsSrcActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, or a listener alone, so the
    // same found instance is stored, cast and wired.
    View view;
    // The description string is only used in the error message when the id is missing, naming both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvSendCity, "field 'tvSendCity' and method 'onCityStartClick'");
    // The cast step checks the found view against TextView and fails with this description if the
    // layout holds another widget type under that id.
    target.tvSendCity = Utils.castView(view, R.id.tvSendCity, "field 'tvSendCity'", TextView.class);
    viewSendCity = view;
    // A debouncing listener suppresses a second click that arrives in quick succession, so a
    // double tap does not open the city picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityStartClick(v);
      }
    });
    // Views that need no listener are fetched and type-checked in one call, and no separate
    // reference is kept because unbind only has to null the activity's field.
    target.etSendAddress = Utils.findRequiredViewAsType(source, R.id.etSendAddress, "field 'etSendAddress'", EditText.class);
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.etSendName, "field 'etSendName'", EditText.class);
    target.etSendMobile = Utils.findRequiredViewAsType(source, R.id.etSendMobile, "field 'etSendMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRecCity, "field 'tvRecCity' and method 'onCityEndClick'");
    target.tvRecCity = Utils.castView(view, R.id.tvRecCity, "field 'tvRecCity'", TextView.class);
    viewRecCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCityEndClick(v);
      }
    });
    target.etRecAddress = Utils.findRequiredViewAsType(source, R.id.etRecAddress, "field 'etRecAddress'", EditText.class);
    target.etRecName = Utils.findRequiredViewAsType(source, R.id.etRecName, "field 'etRecName'", EditText.class);
    target.etRecMobile = Utils.findRequiredViewAsType(source, R.id.etRecMobile, "field 'etRecMobile'", EditText.class);
    target.etRecCompany = Utils.findRequiredViewAsType(source, R.id.etRecCompany, "field 'etRecCompany'", EditText.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.etGoodsName, "field 'etGoodsName'", EditText.class);
    target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rgUnit, "field 'rgUnit'", RadioGroup.class);
    target.rgCargoUnit = Utils.findRequiredViewAsType(source, R.id.rgCargoUnit, "field 'rgCargoUnit'", RadioGroup.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.etGoodsPrice, "field 'etGoodsPrice'", EditText.class);
    target.etCargo = Utils.findRequiredViewAsType(source, R.id.etCargo, "field 'etCargo'", EditText.class);
    target.etConversionRate = Utils.findRequiredViewAsType(source, R.id.etConversionRate, "field 'etConversionRate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvVehicleType, "field 'tvVehicleType' and method 'onVehicleTypeClick'");
    target.tvVehicleType = Utils.castView(view, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    viewVehicleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVehicleTypeClick(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etLoadPrice = Utils.findRequiredViewAsType(source, R.id.etLoadPrice, "field 'etLoadPrice'", EditText.class);
    target.etUnLoadPrice = Utils.findRequiredViewAsType(source, R.id.etUnLoadPrice, "field 'etUnLoadPrice'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // Plain View fields such as these line views are fetched without a cast, so any widget type
    // under that id is accepted.
    target.lineConversionRate = Utils.findRequiredView(source, R.id.lineConversionRate, "field 'lineConversionRate'");
    target.llConversionRate = Utils.findRequiredViewAsType(source, R.id.llConversionRate, "field 'llConversionRate'", LinearLayout.class);
    target.lineCargo = Utils.findRequiredView(source, R.id.lineCargo, "field 'lineCargo'");
    target.llCargo = Utils.findRequiredViewAsType(source, R.id.llCargo, "field 'llCargo'", LinearLayout.class);
    target.lineGoodsPrice = Utils.findRequiredView(source, R.id.lineGoodsPrice, "field 'lineGoodsPrice'");
    target.llGoodsPrice = Utils.findRequiredViewAsType(source, R.id.llGoodsPrice, "field 'llGoodsPrice'", LinearLayout.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tvPriceUnit, "field 'tvPriceUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTransportRule, "field 'tvTransportRule' and method 'onTransportRuleClick'");
    target.tvTransportRule = Utils.castView(view, R.id.tvTransportRule, "field 'tvTransportRule'", TextView.class);
    viewTransportRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransportRuleClick(v);
      }
    });
    target.ivConversionRate = Utils.findRequiredViewAsType(source, R.id.ivConversionRate, "field 'ivConversionRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivConversionRateCar, "field 'ivConversionRateCar' and method 'onConversionRateClick'");
    target.ivConversionRateCar = Utils.castView(view, R.id.ivConversionRateCar, "field 'ivConversionRateCar'", ImageView.class);
    viewConversionRateCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConversionRateClick(v);
      }
    });
    target.rbTon = Utils.findRequiredViewAsType(source, R.id.rbTon, "field 'rbTon'", RadioButton.class);
    target.rbCubicMetre = Utils.findRequiredViewAsType(source, R.id.rbCubicMetre, "field 'rbCubicMetre'", RadioButton.class);
    target.rbCar = Utils.findRequiredViewAsType(source, R.id.rbCar, "field 'rbCar'", RadioButton.class);
    target.rbCargoTon = Utils.findRequiredViewAsType(source, R.id.rbCargoTon, "field 'rbCargoTon'", RadioButton.class);
    target.rbRate = Utils.findRequiredViewAsType(source, R.id.rbRate, "field 'rbRate'", RadioButton.class);
    // These container and divider views are bound without listeners; the activity presumably
    // toggles them, but that code is not part of this binding.
    target.content_car = Utils.findRequiredView(source, R.id.content_car, "field 'content_car'");
    target.content_rec_user_no = Utils.findRequiredView(source, R.id.content_rec_user_no, "field 'content_rec_user_no'");
    target.content_rec_user_no_line = Utils.findRequiredView(source, R.id.content_rec_user_no_line, "field 'content_rec_user_no_line'");
    target.content_rec_companay = Utils.findRequiredView(source, R.id.content_rec_companay, "field 'content_rec_companay'");
    target.content_rec_companay_line = Utils.findRequiredView(source, R.id.content_rec_companay_line, "field 'content_rec_companay_line'");
    // The lookup checks against TextView rather than EditText, so the activity's field has to be
    // declared with a type that accepts a TextView.
    target.etRecUserNo = Utils.findRequiredViewAsType(source, R.id.etRecUserNo, "field 'etRecUserNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCoordinateStart, "field 'tvCoordinateStart' and method 'onCoordinateStartClick'");
    target.tvCoordinateStart = Utils.castView(view, R.id.tvCoordinateStart, "field 'tvCoordinateStart'", TextView.class);
    viewCoordinateStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoordinateStartClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCoordinateEnd, "field 'tvCoordinateEnd' and method 'onCoordinateEndClick'");
    target.tvCoordinateEnd = Utils.castView(view, R.id.tvCoordinateEnd, "field 'tvCoordinateEnd'", TextView.class);
    viewCoordinateEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoordinateEndClick(v);
      }
    });
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButton.class);
    target.rgWeightPaper = Utils.findRequiredViewAsType(source, R.id.rgWeightPaper, "field 'rgWeightPaper'", RadioGroup.class);
    target.rbSingle = Utils.findRequiredViewAsType(source, R.id.rbSingle, "field 'rbSingle'", RadioButton.class);
    target.rbMultiple = Utils.findRequiredViewAsType(source, R.id.rbMultiple, "field 'rbMultiple'", RadioButton.class);
    target.rgBusinessType = Utils.findRequiredViewAsType(source, R.id.rgBusinessType, "field 'rgBusinessType'", RadioGroup.class);
    target.rbLD = Utils.findRequiredViewAsType(source, R.id.rbLD, "field 'rbLD'", RadioButton.class);
    target.rbDZ = Utils.findRequiredViewAsType(source, R.id.rbDZ, "field 'rbDZ'", RadioButton.class);
    target.rbDD = Utils.findRequiredViewAsType(source, R.id.rbDD, "field 'rbDD'", RadioButton.class);
    target.weigtPaperLine = Utils.findRequiredView(source, R.id.weigtPaperLine, "field 'weigtPaperLine'");
    target.llWeigtPaper = Utils.findRequiredViewAsType(source, R.id.llWeigtPaper, "field 'llWeigtPaper'", LinearLayout.class);
    target.etConversionRateCar = Utils.findRequiredViewAsType(source, R.id.etConversionRateCar, "field 'etConversionRateCar'", EditText.class);
    target.etMax = Utils.findRequiredViewAsType(source, R.id.etMax, "field 'etMax'", EditText.class);
    target.llConversionRateCar = Utils.findRequiredViewAsType(source, R.id.llConversionRateCar, "field 'llConversionRateCar'", LinearLayout.class);
    // The field name and the layout id differ here (switch_push versus switchPush), so renaming
    // either side means updating this line, not just matching names.
    target.switchPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'switchPush'", SwitchButton.class);
    target.rlIsPush = Utils.findRequiredViewAsType(source, R.id.rlIsPush, "field 'rlIsPush'", RelativeLayout.class);
    target.switchGoodsValue = Utils.findRequiredViewAsType(source, R.id.switchGoodsValue, "field 'switchGoodsValue'", SwitchButton.class);
    target.llGoodsValue = Utils.findRequiredViewAsType(source, R.id.llGoodsValue, "field 'llGoodsValue'", LinearLayout.class);
    target.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.etGoodsValue, "field 'etGoodsValue'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    // The spinner is looked up under the generic id spinner; a second widget with that id earlier
    // in the tree would be the one found.
    target.mMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);
    // Only a listener is needed for save, so the description names just the method, and no
    // activity field is written.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPub, "method 'onPubClick'");
    viewPub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPubClick(v);
      }
    });
    // Both linearStart and linearEnd route to onViewClicked, which receives the clicked view and
    // must branch on its id to act on start or end.
    view = Utils.findRequiredView(source, R.id.linearStart, "method 'onViewClicked'");
    viewLinearStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same handler as the start view; removing either registration leaves the other still calling
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.linearEnd, "method 'onViewClicked'");
    viewLinearEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Annotated to require super calls so that a subclass adding bindings still runs this release of
   * the parent's fields and listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddGoodsSrcActivity target = this.target;
    // A second unbind fails loudly instead of silently running again, because the target reference
    // was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step throws, a retry hits the
    // already-cleared check rather than repeating partial work.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references, so the views it held
    // are not kept alive through those fields once the binding is released.
    target.tvSendCity = null;
    target.etSendAddress = null;
    target.etSendName = null;
    target.etSendMobile = null;
    target.tvRecCity = null;
    target.etRecAddress = null;
    target.etRecName = null;
    target.etRecMobile = null;
    target.etRecCompany = null;
    target.etGoodsName = null;
    target.rgUnit = null;
    target.rgCargoUnit = null;
    target.etGoodsPrice = null;
    target.etCargo = null;
    target.etConversionRate = null;
    target.tvVehicleType = null;
    target.etPrice = null;
    target.etLoadPrice = null;
    target.etUnLoadPrice = null;
    target.etRemark = null;
    target.lineConversionRate = null;
    target.llConversionRate = null;
    target.lineCargo = null;
    target.llCargo = null;
    target.lineGoodsPrice = null;
    target.llGoodsPrice = null;
    target.tvPriceUnit = null;
    target.tvTransportRule = null;
    target.ivConversionRate = null;
    target.ivConversionRateCar = null;
    target.rbTon = null;
    target.rbCubicMetre = null;
    target.rbCar = null;
    target.rbCargoTon = null;
    target.rbRate = null;
    target.content_car = null;
    target.content_rec_user_no = null;
    target.content_rec_user_no_line = null;
    target.content_rec_companay = null;
    target.content_rec_companay_line = null;
    target.etRecUserNo = null;
    target.tvCoordinateStart = null;
    target.tvCoordinateEnd = null;
    target.switch_button = null;
    target.rgWeightPaper = null;
    target.rbSingle = null;
    target.rbMultiple = null;
    target.rgBusinessType = null;
    target.rbLD = null;
    target.rbDZ = null;
    target.rbDD = null;
    target.weigtPaperLine = null;
    target.llWeigtPaper = null;
    target.etConversionRateCar = null;
    target.etMax = null;
    target.llConversionRateCar = null;
    target.switchPush = null;
    target.rlIsPush = null;
    target.switchGoodsValue = null;
    target.llGoodsValue = null;
    target.etGoodsValue = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.mMaterialSpinner = null;

    // Each listener is detached before its reference is dropped, because the anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    viewSendCity.setOnClickListener(null);
    viewSendCity = null;
    viewRecCity.setOnClickListener(null);
    viewRecCity = null;
    viewVehicleType.setOnClickListener(null);
    viewVehicleType = null;
    viewTransportRule.setOnClickListener(null);
    viewTransportRule = null;
    viewConversionRateCar.setOnClickListener(null);
    viewConversionRateCar = null;
    viewCoordinateStart.setOnClickListener(null);
    viewCoordinateStart = null;
    viewCoordinateEnd.setOnClickListener(null);
    viewCoordinateEnd = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewPub.setOnClickListener(null);
    viewPub = null;
    // The last two views share one handler yet have separate listener instances, so each must be
    // detached on its own.
    viewLinearStart.setOnClickListener(null);
    viewLinearStart = null;
    viewLinearEnd.setOnClickListener(null);
    viewLinearEnd = null;
  }
}
