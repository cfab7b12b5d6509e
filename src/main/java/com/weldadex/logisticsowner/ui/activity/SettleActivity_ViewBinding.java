/*
 * Connects the settlement screen's views to fields of a SettleActivity and sends four kinds of
 * click to its handler methods, then undoes all of it on unbind. The constructor finds each view
 * by resource id under a root view and stores it in the matching activity field. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind is
 * meant to be called once, after construction. It clears the activity fields, detaches every
 * listener this class attached, and drops the target so that a repeated call fails fast.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.ys.logisticsownerys.R;

public class SettleActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and nulled by unbind,
     * which uses that null to detect a second call.
     */
    private SettleActivity target;

    /**
     * Kept only so unbind can remove the click listener from the weight paper detail row; the same
     * view is also stored on the target as llWeightPaperDetail.
     */
    private View weightPaperDetailView;

    /**
     * The settle view gets no activity field, only a click callback, so this reference exists
     * solely to detach its listener in unbind.
     */
    private View settleView;

    private View loadPaperView;

    private View uploadPaperView;

    @UiThread
    public SettleActivity_ViewBinding(SettleActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's whole view tree. The activity's content view must already be set, or the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleActivity_ViewBinding(final SettleActivity target, View source) {
        // Each required lookup throws if its id is absent or the view is not of the requested
        // class. The quoted text names the field or method in the error message, so the layout ids
        // and the activity's fields must stay in step.
        this.target = target;

        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tvLoadTime, "field 'tvLoadTime'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
        target.tvCargo = Utils.findRequiredViewAsType(source, R.id.tvCargo, "field 'tvCargo'", TextView.class);
        target.tvLoadPrice = Utils.findRequiredViewAsType(source, R.id.tvLoadPrice, "field 'tvLoadPrice'", TextView.class);
        target.tvUploadPrice = Utils.findRequiredViewAsType(source, R.id.tvUploadPrice, "field 'tvUploadPrice'", TextView.class);
        target.tvUpLoadTime = Utils.findRequiredViewAsType(source, R.id.tvUpLoadTime, "field 'tvUpLoadTime'", TextView.class);
        target.tvTruckNo = Utils.findRequiredViewAsType(source, R.id.tvTruckNo, "field 'tvTruckNo'", TextView.class);
        target.tvLoadAmount = Utils.findRequiredViewAsType(source, R.id.tvLoadAmount, "field 'tvLoadAmount'", TextView.class);
        target.tvUploadAmount = Utils.findRequiredViewAsType(source, R.id.tvUploadAmount, "field 'tvUploadAmount'", TextView.class);
        target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tvTruckType, "field 'tvTruckType'", TextView.class);
        // The field name and the id differ here: the spinner is looked up under R.id.spinner but
        // stored as mMaterialSpinner.
        target.mMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mMaterialSpinner'", MaterialSpinner.class);
        target.tvRealTotalPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvRealTotalPriceTitle, "field 'tvRealTotalPriceTitle'", TextView.class);
        target.tvRealTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvRealTotalPrice, "field 'tvRealTotalPrice'", TextView.class);
        target.tvRealDriverCashPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvRealDriverCashPriceTitle, "field 'tvRealDriverCashPriceTitle'", TextView.class);
        target.tvRealDriverCashPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverCashPrice, "field 'tvRealDriverCashPrice'", TextView.class);
        target.tvRealDriverOilPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvRealDriverOilPriceTitle, "field 'tvRealDriverOilPriceTitle'", TextView.class);
        target.tvRealDriverOilPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverOilPrice, "field 'tvRealDriverOilPrice'", TextView.class);
        target.tvRealDriverLngPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvRealDriverLngPriceTitle, "field 'tvRealDriverLngPriceTitle'", TextView.class);
        target.tvRealDriverLngPrice = Utils.findRequiredViewAsType(source, R.id.tvRealDriverLngPrice, "field 'tvRealDriverLngPrice'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        target.tvServiceRate = Utils.findRequiredViewAsType(source, R.id.tvServiceRate, "field 'tvServiceRate'", TextView.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", TextView.class);
        target.tvServicePriceTitle = Utils.findRequiredViewAsType(source, R.id.tvServicePriceTitle, "field 'tvServicePriceTitle'", TextView.class);
        target.tvPriceExplain = Utils.findRequiredViewAsType(source, R.id.tvPriceExplain, "field 'tvPriceExplain'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvServiceRate_pr = Utils.findRequiredViewAsType(source, R.id.tvServiceRate_pr, "field 'tvServiceRate_pr'", TextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
        target.llCargo = Utils.findRequiredViewAsType(source, R.id.llCargo, "field 'llCargo'", LinearLayout.class);
        target.llLoadPaper = Utils.findRequiredViewAsType(source, R.id.llLoadPaper, "field 'llLoadPaper'", LinearLayout.class);
        target.llUploadPaper = Utils.findRequiredViewAsType(source, R.id.llUploadPaper, "field 'llUploadPaper'", LinearLayout.class);
        // This view is both a field and a click target. It is found untyped, then cast separately
        // for the field, and the raw view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail' and method 'onWeightPaperDetailClick'");
        target.llWeightPaperDetail = Utils.castView(view, R.id.llWeightPaperDetail, "field 'llWeightPaperDetail'", LinearLayout.class);
        weightPaperDetailView = view;
        // DebouncingOnClickListener forwards a click to doClick only when it is not a rapid
        // repeat, so a quick double tap does not call the handler twice. The listener captures the
        // final target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeightPaperDetailClick(v);
            }
        });
        target.llLoadPrice = Utils.findRequiredViewAsType(source, R.id.llLoadPrice, "field 'llLoadPrice'", LinearLayout.class);
        target.llUploadPrice = Utils.findRequiredViewAsType(source, R.id.llUploadPrice, "field 'llUploadPrice'", LinearLayout.class);
        target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tvInsurancePrice, "field 'tvInsurancePrice'", TextView.class);
        // The settle, load paper and upload paper views are click targets only. Each is found
        // untyped, gets a saved reference for unbind, and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tvSettle, "method 'onSettleClick'");
        settleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSettleClick(v);
            }
        });
        // Routes clicks on the load paper view to onLoadPaperClick.
        view = Utils.findRequiredView(source, R.id.tvLoadPaper, "method 'onLoadPaperClick'");
        loadPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoadPaperClick(v);
            }
        });
        // The id and the handler use different casing, tvUploadPaper and onUpLoadPaperClick.
        // Renaming either one means changing the matching name here.
        view = Utils.findRequiredView(source, R.id.tvUploadPaper, "method 'onUpLoadPaperClick'");
        uploadPaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpLoadPaperClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared through it after this.target has already been
        // set to null.
        SettleActivity target = this.target;
        // A second unbind, or any unbind after the target is cleared, stops here before touching a
        // field or a listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds no views, so any activity code that runs
        // after unbind sees null in these fields.
        target.tvLoadTime = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvPrice2 = null;
        target.tvCargo = null;
        target.tvLoadPrice = null;
        target.tvUploadPrice = null;
        target.tvUpLoadTime = null;
        target.tvTruckNo = null;
        target.tvLoadAmount = null;
        target.tvUploadAmount = null;
        target.tvTruckType = null;
        target.mMaterialSpinner = null;
        target.tvRealTotalPriceTitle = null;
        target.tvRealTotalPrice = null;
        target.tvRealDriverCashPriceTitle = null;
        target.tvRealDriverCashPrice = null;
        target.tvRealDriverOilPriceTitle = null;
        target.tvRealDriverOilPrice = null;
        target.tvRealDriverLngPriceTitle = null;
        target.tvRealDriverLngPrice = null;
        target.tvTotalPrice = null;
        target.tvServiceRate = null;
        target.tvServicePrice = null;
        target.tvServicePriceTitle = null;
        target.tvPriceExplain = null;
        target.tvBalance = null;
        target.tvServiceRate_pr = null;
        target.etPassword = null;
        target.tvDriverName = null;
        target.llCargo = null;
        target.llLoadPaper = null;
        target.llUploadPaper = null;
        target.llWeightPaperDetail = null;
        target.llLoadPrice = null;
        target.llUploadPrice = null;
        target.tvInsurancePrice = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the activity, so a view that outlives this binding would otherwise keep the
        // activity reachable through its listener.
        weightPaperDetailView.setOnClickListener(null);
        weightPaperDetailView = null;
        settleView.setOnClickListener(null);
        settleView = null;
        loadPaperView.setOnClickListener(null);
        loadPaperView = null;
        uploadPaperView.setOnClickListener(null);
        uploadPaperView = null;
    }
}
