/*
 * Binds the views of a waybill check screen to fields of CheckWayBillActivity and routes clicks on
 * two of those views to handler methods on the activity. The constructor looks up each view id
 * under a root view. Butter Knife's required-view helpers throw an IllegalStateException if an id
 * is absent or the view cannot be cast to the requested type, so the layout must contain every id
 * listed here. unbind() reverses the work. It nulls every bound field and detaches both click
 * listeners. It may run only once, after a successful construction.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.winspread.base.widget.EmptyRecyclerView;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.logisticsownerys.R;

/**
 * Implements Butter Knife's Unbinder so the activity can release its view references through one
 * unbind() call. The constructor and unbind() must be kept in step: every field assigned in the
 * constructor is nulled again in unbind().
 */
public class CheckWayBillActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled in. A null value marks the bindings as already
     * cleared, and unbind() checks it for that reason.
     */
    private CheckWayBillActivity target;

    /**
     * Keeps the raw weight-paper-detail view so that unbind() can remove its click listener after
     * the activity field is nulled.
     */
    private View weightPaperDetailView;
    /**
     * Holds the tvCheck view, which is bound only for its click listener and is not stored in any
     * activity field. This reference is the only way unbind() can reach that view again.
     */
    private View checkView;

    /**
     * Convenience constructor that searches the whole window. Call it only after the activity's
     * content view has been set; otherwise every required lookup fails and throws.
     */
    @UiThread
    public CheckWayBillActivity_ViewBinding(CheckWayBillActivity activity) {
        // Delegates with the window's decor view as root, so any view in the activity's hierarchy
        // can be found by id.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckWayBillActivity_ViewBinding(final CheckWayBillActivity target, View view) {
        // Stored before any lookup so unbind() has a target even though a later lookup could still
        // throw.
        this.target = target;

        // Each string argument only labels the field in the exception message if the id is missing
        // or the type check fails. It has no effect on a successful lookup.
        target.tvLoadWeight = Utils.findRequiredViewAsType(view, R.id.tvLoadWeight, "field 'tvLoadWeight'", TextView.class);
        target.tvUnLoadWeight = Utils.findRequiredViewAsType(view, R.id.tvUnLoadWeight, "field 'tvUnLoadWeight'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPlateNum = Utils.findRequiredViewAsType(view, R.id.tvPlateNum, "field 'tvPlateNum'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvGoodsPriceTitle = Utils.findRequiredViewAsType(view, R.id.tvGoodsPriceTitle, "field 'tvGoodsPriceTitle'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(view, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvCargoTitle = Utils.findRequiredViewAsType(view, R.id.tvCargoTitle, "field 'tvCargoTitle'", TextView.class);
        target.tvCargo = Utils.findRequiredViewAsType(view, R.id.tvCargo, "field 'tvCargo'", TextView.class);
        target.rcViewLoading = Utils.findRequiredViewAsType(view, R.id.rcViewLoading, "field 'rcViewLoading'", EmptyRecyclerView.class);
        target.rcViewUnload = Utils.findRequiredViewAsType(view, R.id.rcViewUnload, "field 'rcViewUnload'", EmptyRecyclerView.class);
        target.tvCheckPerson = Utils.findRequiredViewAsType(view, R.id.tvCheckPerson, "field 'tvCheckPerson'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(view, R.id.etRemark, "field 'etRemark'", EditText.class);
        target.tvLoadUnit = Utils.findRequiredViewAsType(view, R.id.tvLoadUnit, "field 'tvLoadUnit'", TextView.class);
        target.tvUnLoadUnit = Utils.findRequiredViewAsType(view, R.id.tvUnLoadUnit, "field 'tvUnLoadUnit'", TextView.class);

        // These two are fetched with findRequiredView and no cast, so any view type with that id
        // satisfies the lookup. The activity fields must therefore accept a plain View.
        target.rlBaseMsg = Utils.findRequiredView(view, R.id.rlBaseMsg, "field 'rlBaseMsg'");
        target.llAmountContent = Utils.findRequiredView(view, R.id.llAmountContent, "field 'llAmountContent'");
        // Despite their prefix, these three amount fields are bound as EditText. A layout that
        // places a plain TextView at these ids fails the cast and throws.
        target.tvFirstAmount = Utils.findRequiredViewAsType(view, R.id.tvFirstAmount, "field 'tvFirstAmount'", EditText.class);
        target.tvEndAmount = Utils.findRequiredViewAsType(view, R.id.tvEndAmount, "field 'tvEndAmount'", EditText.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(view, R.id.tvOrderAmount, "field 'tvOrderAmount'", EditText.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(view, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
        target.tvUpLoadTime = Utils.findRequiredViewAsType(view, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
        target.tvRealCargo = Utils.findRequiredViewAsType(view, R.id.tvRealCargo, "field 'tvRealCargo'", TextView.class);
        target.llTaxAmount = Utils.findRequiredViewAsType(view, R.id.llTaxAmount, "field 'llTaxAmount'", LinearLayout.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(view, R.id.tvTaxAmount, "field 'tvTaxAmount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(view, R.id.tvAmount, "field 'tvAmount'", TextView.class);

        // The oil amount group: a label, a second text, and an editable amount. The gas group
        // below follows the same shape.
        target.tv_oilmoney=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney, "field 'tv_oilmoney'", TextView.class);
        target.tv_oilmoney_text1=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney_text1, "field 'tv_oilmoney_text1'", TextView.class);
        target.tv_oilmoney_edit=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney_edit, "field 'tv_oilmoney_edit'", EditText.class);

        target.tv_gasmoney_gas=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_gas, "field 'tv_gasmoney_gas'", TextView.class);
        target.tv_gasmoney_text2=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_text2, "field 'tv_gasmoney_text2'", TextView.class);
        target.tv_gasmoney_edit=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_edit, "field 'tv_gasmoney_edit'", EditText.class);

        //实际结算重量
        target.tvRealSettleNumTitle = Utils.findRequiredViewAsType(view, R.id.tvRealSettleNumTitle, "field 'tvRealSettleNumTitle'", TextView.class);
        // The unit label and the editable real settlement value bind next to the title that the
        // comment above them refers to.
        target.tvRealSettleNumUnit = Utils.findRequiredViewAsType(view, R.id.tvRealSettleNumUnit, "field 'tvRealSettleNumUnit'", TextView.class);
        target.etRealSettleNum = Utils.findRequiredViewAsType(view, R.id.etRealSettleNum, "field 'etRealSettleNum'", EditText.class);

        // Note the mixed naming: tv_gasmoney_text3 sits inside the tv_relmoney_pay group, so
        // lookups by name across groups need care.
        target.tv_relmoney_pay=Utils.findRequiredViewAsType(view, R.id.tv_relmoney_pay, "field 'tv_relmoney_pay'", TextView.class);
        target.tv_gasmoney_text3=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_text3, "field 'tv_gasmoney_text3'", TextView.class);
        target.tv_relmoney_pay_cont=Utils.findRequiredViewAsType(view, R.id.tv_relmoney_pay_cont, "field 'tv_relmoney_pay_cont'", TextView.class);

        target.tvSettleNum = Utils.findRequiredViewAsType(view, R.id.tvSettleNum, "field 'tvSettleNum'", TextView.class);
        target.tvDriverAuth = Utils.findRequiredViewAsType(view, R.id.tvDriverAuth, "field 'tvDriverAuth'", TextView.class);
        target.tvPayeeAuth = Utils.findRequiredViewAsType(view, R.id.tvPayeeAuth, "field 'tvPayeeAuth'", TextView.class);
        target.tvDriverPay = Utils.findRequiredViewAsType(view, R.id.tvDriverPay, "field 'tvDriverPay'", TextView.class);
        target.tvPayeePayTitle = Utils.findRequiredViewAsType(view, R.id.tvPayeePayTitle, "field 'tvPayeePayTitle'", TextView.class);
        target.tvPayeePay = Utils.findRequiredViewAsType(view, R.id.tvPayeePay, "field 'tvPayeePay'", TextView.class);

        // Titles for the driver and payee fields bound just above. A second, parallel set with the
        // suffix 2 follows.
        target.tvDriverAuthTitle = Utils.findRequiredViewAsType(view, R.id.tvDriverAuthTitle, "field 'tvDriverAuthTitle'", TextView.class);
        target.tvPayeeAuthTitle = Utils.findRequiredViewAsType(view, R.id.tvPayeeAuthTitle, "field 'tvPayeeAuthTitle'", TextView.class);
        target.tvDriverPayTitle = Utils.findRequiredViewAsType(view, R.id.tvDriverPayTitle, "field 'tvDriverPayTitle'", TextView.class);

        target.tvDriverAuthTitle2 = Utils.findRequiredViewAsType(view, R.id.tvDriverAuthTitle2, "field 'tvDriverAuthTitle2'", TextView.class);
        target.tvDriverAuth2 = Utils.findRequiredViewAsType(view, R.id.tvDriverAuth2, "field 'tvDriverAuth2'", TextView.class);
        target.tvPayeeAuthTitle2 = Utils.findRequiredViewAsType(view, R.id.tvPayeeAuthTitle2, "field 'tvPayeeAuthTitle2'", TextView.class);
        target.tvPayeeAuth2 = Utils.findRequiredViewAsType(view, R.id.tvPayeeAuth2, "field 'tvPayeeAuth2'", TextView.class);
        target.tvDriverPayTitle2 = Utils.findRequiredViewAsType(view, R.id.tvDriverPayTitle2, "field 'tvDriverPayTitle2'", TextView.class);
        target.tvDriverPay2 = Utils.findRequiredViewAsType(view, R.id.tvDriverPay2, "field 'tvDriverPay2'", TextView.class);
        target.tvPayeePayTitle2 = Utils.findRequiredViewAsType(view, R.id.tvPayeePayTitle2, "field 'tvPayeePayTitle2'", TextView.class);
        target.tvPayeePay2 = Utils.findRequiredViewAsType(view, R.id.tvPayeePay2, "field 'tvPayeePay2'", TextView.class);

        // Spinner plus free-text field for a difference reason, along with the two layouts that
        // contain them. All are looked up independently by id.
        target.spinnerDiffReason = Utils.findRequiredViewAsType(view, R.id.spinnerDiffReason, "field 'spinnerDiffReason'", MaterialSpinner.class);
        target.etDiffReason = Utils.findRequiredViewAsType(view, R.id.etDiffReason, "field 'etDiffReason'", EditText.class);
        target.llDiffReason = Utils.findRequiredViewAsType(view, R.id.llDiffReason, "field 'llDiffReason'", LinearLayout.class);
        target.llReason = Utils.findRequiredViewAsType(view, R.id.llReason, "field 'llReason'", LinearLayout.class);

        target.tvSettleNumTitle2 = Utils.findRequiredViewAsType(view, R.id.tvSettleNumTitle2, "field 'tvSettleNumTitle2'", TextView.class);
        target.tvSettleNum2 = Utils.findRequiredViewAsType(view, R.id.tvSettleNum2, "field 'tvSettleNum2'", TextView.class);

        target.tvTaxFirstAmount = Utils.findRequiredViewAsType(view, R.id.tvTaxFirstAmount, "field 'tvTaxFirstAmount'", TextView.class);
        target.tvTaxEndAmount = Utils.findRequiredViewAsType(view, R.id.tvTaxEndAmount, "field 'tvTaxEndAmount'", TextView.class);
        target.tvTaxOrderAmount = Utils.findRequiredViewAsType(view, R.id.tvTaxOrderAmount, "field 'tvTaxOrderAmount'", TextView.class);
        target.linearTaxAmount = Utils.findRequiredViewAsType(view, R.id.linearTaxAmount, "field 'linearTaxAmount'", LinearLayout.class);
        target.tvOilAmount = Utils.findRequiredViewAsType(view, R.id.tvOilAmount, "field 'tvOilAmount'", TextView.class);
        target.tvLngAmount = Utils.findRequiredViewAsType(view, R.id.tvLngAmount, "field 'tvLngAmount'", TextView.class);
        target.linearOil = Utils.findRequiredViewAsType(view, R.id.linearOil, "field 'linearOil'", LinearLayout.class);
        target.linearLNG = Utils.findRequiredViewAsType(view, R.id.linearLNG, "field 'linearLNG'", LinearLayout.class);
        target.tvInsurancePriceCheck = Utils.findRequiredViewAsType(view, R.id.tvInsurancePriceCheck, "field 'tvInsurancePriceCheck'", TextView.class);


        // A second oil and gas group under ids ending in _pr. It mirrors the earlier group field
        // by field, including EditText for the edit fields.
        target.tv_gasmoney_gas_pr=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_gas_pr, "field 'tv_gasmoney_gas_pr'", TextView.class);
        target.tv_gasmoney_text2_pr=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_text2_pr, "field 'tv_gasmoney_text2_pr'", TextView.class);
        target.tv_gasmoney_edit_pr=Utils.findRequiredViewAsType(view, R.id.tv_gasmoney_edit_pr, "field 'tv_gasmoney_edit_pr'", EditText.class);
        target.tv_oilmoney_pr=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney_pr, "field 'tv_oilmoney_pr'", TextView.class);
        target.tv_oilmoney_text1_pr=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney_text1_pr, "field 'tv_oilmoney_text1_pr'", TextView.class);
        target.tv_oilmoney_edit_pr=Utils.findRequiredViewAsType(view, R.id.tv_oilmoney_edit_pr, "field 'tv_oilmoney_edit_pr'", EditText.class);

        target.tvSettle_tatio = Utils.findRequiredViewAsType(view, R.id.tvSettle_tatio, "field 'tvSettle_tatio'", TextView.class);
        target.tvSettle_tatio_real = Utils.findRequiredViewAsType(view, R.id.tvSettle_tatio_real, "field 'tvSettle_tatio_real'", TextView.class);


        target.check_spinner = Utils.findRequiredViewAsType(view, R.id.check_spinner, "field 'check_spinner'", LinearLayout.class);
        // Field name and resource id differ here: mMaterialSpinner binds to R.id.spinner. Renaming
        // either side requires updating this line and the message string by hand.
        target.mMaterialSpinner = Utils.findRequiredViewAsType(view, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);

        target.tvDriverUsedQuota = Utils.findRequiredViewAsType(view, R.id.tvDriverUsedQuota, "field 'tvDriverUsedQuota'", TextView.class);
        target.tvPayeeUsedQuota = Utils.findRequiredViewAsType(view, R.id.tvPayeeUsedQuota, "field 'tvPayeeUsedQuota'", TextView.class);

        target.tvDriverUsedQuotaLD = Utils.findRequiredViewAsType(view, R.id.tvDriverUsedQuotaLD, "field 'tvDriverUsedQuotaLD'", TextView.class);
        target.tvPayeeUsedQuotaLD = Utils.findRequiredViewAsType(view, R.id.tvPayeeUsedQuotaLD, "field 'tvPayeeUsedQuotaLD'", TextView.class);

        // inLoad and inUpload are cast to RelativeLayout, so the root view at each of these ids
        // must be a RelativeLayout or a subclass of it.
        target.inLoad = Utils.findRequiredViewAsType(view, R.id.inLoad, "field 'inLoad'", RelativeLayout.class);
        target.inUpload = Utils.findRequiredViewAsType(view, R.id.inUpload, "field 'inUpload'", RelativeLayout.class);


        // Fetched first as a raw View so the same object can serve both the typed field and the
        // click listener. The message names both uses, so a missing id reports both.
        View view2 = Utils.findRequiredView(view, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
        // castView throws the same IllegalStateException style as the other lookups if the view at
        // this id is not a LinearLayout.
        target.llWeightPaperDetail = Utils.castView(view2, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
        weightPaperDetailView = view2;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so the handler fires once
        // per burst instead of once per tap.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through unchanged. The listener captures the final
                // target parameter, so the view holds a reference back to the activity until the
                // listener is removed.
                target.onWeightPaperDetailClick(p0);
            }
        });
        target.check_line1 = Utils.findRequiredViewAsType(view, R.id.check_line1, "field 'check_line1'", TextView.class);

        target.llLoadingMsg = Utils.findRequiredViewAsType(view, R.id.llLoadingMsg, "field 'llLoadingMsg'", LinearLayout.class);
        target.tvLoadPriceTitle = Utils.findRequiredViewAsType(view, R.id.tvLoadPriceTitle, "field 'tvLoadPriceTitle'", TextView.class);
        target.tvLoadPrice = Utils.findRequiredViewAsType(view, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
        target.tvUnLoadPriceTitle = Utils.findRequiredViewAsType(view, R.id.tvUnLoadPriceTitle, "field 'tvUnLoadPriceTitle'", TextView.class);
        target.tvUnLoadPrice = Utils.findRequiredViewAsType(view, R.id.tvUnLoadPrice, "field 'tvUnLoadPrice'", TextView.class);


        // Only the method name appears in the message because tvCheck is bound solely for clicks.
        // The view must still exist in the layout or construction throws.
        View view3 = Utils.findRequiredView(view, R.id.tvCheck, "method 'onCheckClick'");
        checkView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Same capture of target as the other listener, which is why unbind() detaches
                // this listener as well.
                target.onCheckClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        CheckWayBillActivity target = this.target;
        // A second call finds target null and fails fast instead of silently repeating the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field nulling so the binding reads as finished from this point. The
        // local copy keeps the activity reachable for the remaining steps.
        this.target = null;

        // Nulling each field drops the activity's references to the views. Code in the activity
        // that touches these fields after unbinding will then hit null.
        target.tvLoadWeight = null;
        target.tvUnLoadWeight = null;
        target.tvName = null;
        target.tvPlateNum = null;
        target.tvMobile = null;
        target.tvPrice = null;
        target.tvGoodsPriceTitle = null;
        target.tvGoodsPrice = null;
        target.tvCargoTitle = null;
        target.tvCargo = null;
        target.rcViewLoading = null;
        target.rcViewUnload = null;
        target.tvCheckPerson = null;
        target.etRemark = null;
        target.tvLoadUnit = null;
        target.tvUnLoadUnit = null;

        target.rlBaseMsg = null;
        target.llAmountContent = null;
        target.tvFirstAmount = null;
        target.tvEndAmount = null;
        target.tvOrderAmount = null;
        target.tvLoadTime = null;
        target.tvUpLoadTime = null;
        target.tvRealCargo = null;
        target.llTaxAmount = null;
        target.tvTaxAmount = null;
        target.tvAmount = null;

        target.tv_oilmoney=null;
        target.tv_oilmoney_text1=null;
        target.tv_oilmoney_edit=null;
        target.tv_gasmoney_gas=null;
        target.tv_gasmoney_text2=null;
        target.tv_gasmoney_edit=null;

        //实际结算重量
        target.tvRealSettleNumTitle = null;
        target.tvRealSettleNumUnit = null;
        target.etRealSettleNum = null;
        target.tv_relmoney_pay=null;
        target.tv_gasmoney_text3=null;
        target.tv_relmoney_pay_cont=null;

        target.tvSettleNum = null;
        target.tvDriverAuth = null;
        target.tvPayeeAuth = null;
        target.tvDriverPay = null;
        target.tvPayeePayTitle = null;
        target.tvPayeePay = null;

        target.tvDriverAuthTitle = null;
        target.tvPayeeAuthTitle = null;
        target.tvDriverPayTitle = null;

        target.tvDriverAuthTitle2 = null;
        target.tvDriverAuth2 = null;
        target.tvPayeeAuthTitle2 = null;
        target.tvPayeeAuth2 = null;
        target.tvDriverPayTitle2 = null;
        target.tvDriverPay2 = null;
        target.tvPayeePayTitle2 = null;
        target.tvPayeePay2 = null;

        target.spinnerDiffReason = null;
        target.etDiffReason = null;
        target.llDiffReason = null;
        target.llReason = null;

        target.tvSettleNumTitle2 = null;
        target.tvSettleNum2 = null;

        target.tvTaxFirstAmount = null;
        target.tvTaxEndAmount = null;
        target.tvTaxOrderAmount = null;
        target.linearTaxAmount = null;
        target.tvOilAmount = null;
        target.tvLngAmount = null;
        target.linearOil = null;
        target.linearLNG = null;
        target.tvInsurancePriceCheck = null;


        // Clears the _pr group that mirrors the oil and gas fields nulled earlier.
        target.tv_gasmoney_gas_pr=null;
        target.tv_gasmoney_text2_pr=null;
        target.tv_gasmoney_edit_pr=null;
        target.tv_oilmoney_pr=null;
        target.tv_oilmoney_text1_pr=null;
        target.tv_oilmoney_edit_pr=null;

        target.tvSettle_tatio = null;
        target.tvSettle_tatio_real = null;




        // Both spinner-related fields are released here, including mMaterialSpinner, which was
        // bound from R.id.spinner.
        target.check_spinner = null;
        target.mMaterialSpinner = null;

        target.tvDriverUsedQuota = null;
        target.tvPayeeUsedQuota = null;

        target.tvDriverUsedQuotaLD = null;
        target.tvPayeeUsedQuotaLD = null;



        target.inLoad = null;
        target.inUpload = null;
        // llWeightPaperDetail is nulled here, but its listener is still attached. It is removed
        // below through the separately kept view reference.
        target.llWeightPaperDetail = null;
        target.check_line1 = null;

        target.llLoadingMsg = null;
        target.tvLoadPriceTitle = null;
        target.tvLoadPrice = null;
        target.tvUnLoadPriceTitle = null;
        target.tvUnLoadPrice = null;

        // Removing the listener breaks the view-to-activity reference held by the anonymous
        // listener. The stored view is then nulled so this binder no longer holds it either.
        weightPaperDetailView.setOnClickListener(null);
        weightPaperDetailView = null;

        // Same release for the tvCheck view. This reference is non-null only if the constructor
        // completed, so unbind() assumes construction succeeded.
        checkView.setOnClickListener(null);
        checkView = null;

    }
}
