/*
 * Runs the owner's waybill check screen. It loads one waybill and lets the user adjust the load
 * and unload amounts, the real settled freight and its oil/LNG card split, the staged payments,
 * the payee and any freight difference reason, then submits them through the presenter. Presenter
 * results come back through the CompanyDetailView callbacks below, and each callback refreshes
 * views and the shared fields waybillDetail, selectedPayee and remainingAmount. The settle,
 * card-amount and card-ratio fields recompute one another through text watchers, so a watcher is
 * detached while its own field is written. Submission does nothing until the waybill detail has
 * arrived.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.mvp.adapter.DriverPayeeAdapter;
import com.weldadex.logisticsowner.presenter.WaybillPresenter;
import com.weldadex.logisticsowner.view.CompanyDetailView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.DialogUtils;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.utils.m.DecimalRangeFilter;
import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.winspread.base.AppManager;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.FileUtils;
import com.winspread.base.utils.ToastUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.ProgressImageView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered under an ARouter path. The waybillId and biddingFlag route values below pick the
 * waybill and fix, for the whole screen, whether the bidding ("1") or fixed-price branches run.
 */
@Route(path = "/logiso_app/CheckWayBillActivity")
public class CheckWayBillActivity extends MBaseActivity<WaybillPresenter> implements CompanyDetailView {

    /**
     * Route value naming the waybill. It is sent with every presenter request made here, and
     * submission copies it into ModifyWayBillParamVo.
     */
    @Autowired(name = "waybillId")
    String waybillId;

    /**
     * Only ever compared with the strings "1" and "0". Any other value falls into the non-"1"
     * branches, but the difference-reason logic runs only when the value is exactly "0".
     */
    @Autowired(name = "biddingFlag")
    String biddingFlag;

    @BindView(R.id.tvMobile)
    TextView tvMobile;

    @BindView(R.id.tvDriverAuth)
    TextView tvDriverAuth;

    @BindView(R.id.tvDriverAuth2)
    TextView tvDriverAuth2;

    @BindView(R.id.tvDriverPay2)
    TextView tvDriverPay2;

    @BindView(R.id.tvPayeePay2)
    TextView tvPayeePay2;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPlateNum)
    TextView tvPlateNum;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvPayeeAuth)
    TextView tvPayeeAuth;

    @BindView(R.id.tvPayeeAuth2)
    TextView tvPayeeAuth2;

    @BindView(R.id.tvPayeePay)
    TextView tvPayeePay;

    @BindView(R.id.tvDriverPay)
    TextView tvDriverPay;

    @BindView(R.id.tvDriverUsedQuota)
    TextView tvDriverUsedQuota;

    @BindView(R.id.tvDriverUsedQuotaLD)
    TextView tvDriverUsedQuotaLD;

    @BindView(R.id.tvPayeeUsedQuota)
    TextView tvPayeeUsedQuota;

    @BindView(R.id.tvPayeeUsedQuotaLD)
    TextView tvPayeeUsedQuotaLD;

    @BindView(R.id.rcViewLoading)
    EmptyRecyclerView rcViewLoading;

    @BindView(R.id.rcViewUnload)
    EmptyRecyclerView rcViewUnload;

    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;

    @BindView(R.id.tvGoodsPriceTitle)
    TextView tvGoodsPriceTitle;

    @BindView(R.id.tvLoadPrice)
    TextView tvLoadPrice;

    @BindView(R.id.tvLoadPriceTitle)
    TextView tvLoadPriceTitle;

    @BindView(R.id.tvUnLoadPrice)
    TextView tvUnLoadPrice;

    @BindView(R.id.tvUnLoadPriceTitle)
    TextView tvUnLoadPriceTitle;

    @BindView(R.id.tvCheckPerson)
    TextView tvCheckPerson;

    @BindView(R.id.etRemark)
    EditText etRemark;

    @BindView(R.id.etDiffReason)
    EditText etDiffReason;

    /**
     * 实际结算运费
     */
    @BindView(R.id.etRealSettleNum)
    EditText etRealSettleNum;

    /**
     * 实际结算运费单位
     */
    @BindView(R.id.tvRealSettleNumUnit)
    TextView tvRealSettleNumUnit;

    /**
     * 实际结算运费-切换
     */
    @BindView(R.id.tvRealSettleNumTitle)
    TextView tvRealSettleNumTitle;

    @BindView(R.id.tvDriverPayTitle)
    TextView tvDriverPayTitle;

    @BindView(R.id.tvPayeePayTitle)
    TextView tvPayeePayTitle;

    /**
     * Shows the payable total, first from the detail and then from each presenter total-price
     * result. The difference-reason logic compares the real settle field against that stored
     * total, not against this label.
     */
    @BindView(R.id.tvSettleNum)
    TextView tvSettleNum;
    /**
     * Tax-inclusive settle amount, shown only in the bidding branch for non-"02" waybills. It is
     * recomputed from the real settle field as the user types.
     */
    @BindView(R.id.tvSettleNum2)
    TextView tvSettleNum2;
    @BindView(R.id.tvSettleNumTitle2)
    TextView tvSettleNumTitle2;
    /**
     * Rate label taken straight from the detail. tvSettle_tatio_real next to it starts from the
     * real rate (or the rate when there is none) and is later overwritten by refreshTaxRate.
     */
    @BindView(R.id.tvSettle_tatio)
    TextView tvSettle_tatio;
    @BindView(R.id.tvSettle_tatio_real)
    TextView tvSettle_tatio_real;

    /**
     * Payee spinner. Its adapter and click handling are installed in getDriverPayeeSuccess;
     * initView, the audit flag and the first-payee lock only toggle whether it can be used.
     */
    @BindView(R.id.spinner)
    MaterialSpinner mMaterialSpinner;

    @BindView(R.id.check_spinner)
    LinearLayout check_spinner;

    @BindView(R.id.llDiffReason)
    LinearLayout llDiffReason;


    /**
     * Difference-reason spinner. setupDiffReasonSpinner rebuilds its items each time the real
     * settle amount moves away from the total.
     */
    @BindView(R.id.spinnerDiffReason)
    MaterialSpinner spinnerDiffReason;

    @BindView(R.id.llReason)
    LinearLayout llReason;

    @BindView(R.id.inLoad)
    RelativeLayout inLoad;

    @BindView(R.id.inUpload)
    RelativeLayout inUpload;

    @BindView(R.id.tvLoadWeight)
    TextView tvLoadWeight;
    @BindView(R.id.tvUnLoadWeight)
    TextView tvUnLoadWeight;
    @BindView(R.id.linearTaxAmount)
    LinearLayout linearTaxAmount;
    @BindView(R.id.linearOil)
    LinearLayout linearOil;
    @BindView(R.id.linearLNG)
    LinearLayout linearLNG;
    @BindView(R.id.tvUpLoadTime)
    TextView tvUpLoadTime;
    @BindView(R.id.tvLoadTime)
    TextView tvLoadTime;
    @BindView(R.id.tv_oilmoney)
    TextView tv_oilmoney;
    @BindView(R.id.tv_oilmoney_text1)
    TextView tv_oilmoney_text1;
    @BindView(R.id.tv_oilmoney_text1_pr)
    TextView tv_oilmoney_text1_pr;
    @BindView(R.id.tv_oilmoney_edit)
    EditText tv_oilmoney_edit;
    @BindView(R.id.tv_oilmoney_edit_pr)
    EditText tv_oilmoney_edit_pr;
    @BindView(R.id.tv_oilmoney_pr)
    TextView tv_oilmoney_pr;
    @BindView(R.id.tv_gasmoney_gas)
    TextView tv_gasmoney_gas;
    @BindView(R.id.tv_gasmoney_text2)
    TextView tv_gasmoney_text2;
    @BindView(R.id.tv_gasmoney_text2_pr)
    TextView tv_gasmoney_text2_pr;
    @BindView(R.id.tv_gasmoney_edit)
    EditText tv_gasmoney_edit;
    @BindView(R.id.tv_gasmoney_edit_pr)
    EditText tv_gasmoney_edit_pr;
    @BindView(R.id.tv_gasmoney_gas_pr)
    TextView tv_gasmoney_gas_pr;
    @BindView(R.id.tv_relmoney_pay)
    TextView tv_relmoney_pay;
    @BindView(R.id.tv_gasmoney_text3)
    TextView tv_gasmoney_text3;
    /**
     * Remaining cash payable after the oil and LNG card amounts (and the insurance price for "01"
     * waybills). On fixed-price submission it becomes the real driver cash price, and it also
     * feeds the payee quota check.
     */
    @BindView(R.id.tv_relmoney_pay_cont)
    TextView tv_relmoney_pay_cont;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    /**
     * First, arrive and receipt payment fields used for "02" waybills. totalAmountWatcher sums
     * them into tvAmount or tvTaxAmount.
     */
    @BindView(R.id.tvFirstAmount)
    EditText tvFirstAmount;
    @BindView(R.id.tvEndAmount)
    EditText tvEndAmount;
    @BindView(R.id.tvOrderAmount)
    EditText tvOrderAmount;
    @BindView(R.id.check_line1)
    TextView check_line1;
    @BindView(R.id.llLoadingMsg)
    LinearLayout llLoadingMsg;
    @BindView(R.id.tvOilAmount)
    TextView tvOilAmount;
    @BindView(R.id.tvLngAmount)
    TextView tvLngAmount;
    @BindView(R.id.llWeightPaperDetail)
    LinearLayout llWeightPaperDetail;
    @BindView(R.id.tvRealCargo)
    TextView tvRealCargo;
    @BindView(R.id.tvCargoTitle)
    TextView tvCargoTitle;
    @BindView(R.id.tvCargo)
    TextView tvCargo;
    @BindView(R.id.tvInsurancePriceCheck)
    TextView tvInsurancePriceCheck;
    @BindView(R.id.tvTaxAmount)
    TextView tvTaxAmount;
    @BindView(R.id.tvTaxFirstAmount)
    TextView tvTaxFirstAmount;
    @BindView(R.id.tvTaxEndAmount)
    TextView tvTaxEndAmount;
    @BindView(R.id.tvTaxOrderAmount)
    TextView tvTaxOrderAmount;
    @BindView(R.id.llTaxAmount)
    LinearLayout llTaxAmount;
    @BindView(R.id.llAmountContent)
    View llAmountContent;

    @BindView(R.id.tvLoadUnit)
    TextView tvLoadUnit;
    @BindView(R.id.tvUnLoadUnit)
    TextView tvUnLoadUnit;

    /**
     * Built in initView with the pattern "###.00" and used only by refreshTaxRate, so a real rate
     * of 8.4 is shown as "8.40%".
     */
    private DecimalFormat ratioFormat;

    @BindView(R.id.rlBaseMsg)
    View rlBaseMsg;

    /**
     * Bound from position 0 of each photo grid and passed to uploadPic as the progress view. While
     * it reports getShowProgress, taps on the add tile are ignored, so a second upload cannot
     * start for that grid.
     */
    private ProgressImageView loadPhotoView;
    private ProgressImageView unloadPhotoView;

    /**
     * 司机实付运费-切换
     */
    @BindView(R.id.tvDriverPayTitle2)
    TextView tvDriverPayTitle2;

    /**
     * 司机额度-切换
     */
    @BindView(R.id.tvDriverAuthTitle2)
    TextView tvDriverAuthTitle2;

    /**
     * 车主实付运费-切换
     */
    @BindView(R.id.tvPayeePayTitle2)
    TextView tvPayeePayTitle2;

    /**
     * 车主额度-切换
     */
    @BindView(R.id.tvPayeeAuthTitle2)
    TextView tvPayeeAuthTitle2;

    /**
     * 司机使用额度-切换
     */
    @BindView(R.id.tvDriverAuthTitle)
    TextView tvDriverAuthTitle;


    /**
     * 车主使用额度-切换
     */
    @BindView(R.id.tvPayeeAuthTitle)
    TextView tvPayeeAuthTitle;

    /**
     * Stays null until getCompanyDetailSuccess. refreshTaxRate reads its oil and LNG drop values,
     * so the real rate is only recomputed once this is set.
     */
    private OwnerDetailVo companyDetail;

    private RecyclerAdapter loadingPhotoAdapter;
    /**
     * Backing list for the loading photo grid. Index 0 is the empty-path add tile seeded in
     * initView, and later entries are uploaded image paths.
     */
    private RecyclerItems loadingPhotoItems = new RecyclerItems();

    private RecyclerAdapter unloadingPhotoAdapter;
    /**
     * Backing list for the unloading photo grid, laid out the same way as loadingPhotoItems with
     * the add tile at index 0.
     */
    private RecyclerItems unloadingPhotoItems = new RecyclerItems();

    /**
     * Payee currently chosen. While it is null, refreshPayeeQuota does nothing and onCheckClick
     * refuses to submit.
     */
    private DriverPayee selectedPayee;
    /**
     * Detail from the latest getWayBillDetail response. The total-price callbacks and the
     * short-transport result mutate it in place, so submission sends those updated values.
     */
    private WayBillListDetailVo waybillDetail;

    /**
     * Copied from selectedPayee whenever a payee is chosen. onCheckClick sends these three values,
     * not selectedPayee itself. payeeIdCard being empty also triggers the fallback to the first
     * payee.
     */
    private String payeeId, payeeName, payeeIdCard;
    /**
     * Label chosen in the difference-reason spinner, or "" when nothing or "请选择" is chosen.
     * onCheckClick maps the label text to a reason code, so the labels and that mapping must match
     * exactly.
     */
    private String diffReason = "";

    /**
     * Payee id the detail says was already paid (first payment, or a settled arrive payment). When
     * it is set, getDriverPayeeSuccess selects that payee and locks the spinner.
     */
    private String firstPayeeId;
    /**
     * True when no earlier payment fixes the payee. getDriverPayeeSuccess then picks the payee
     * whose defaultType is "1".
     */
    private boolean useDefaultPayee;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_check_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The presenter gets this activity as its view, and every network result below arrives through
     * the overridden callbacks.
     */
    @Override
    public void initPresenter() {
        mPresenter = new WaybillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers. Every view field stays null until this
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The load/short-transport blocks are hidden here and revealed in getWayBillDetailSuccess
        // once the business type is known.
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        check_line1.setVisibility(View.GONE);
        llLoadingMsg.setVisibility(View.GONE);
        // Bidding waybills hide the oil/LNG split and remaining-cash rows, show the tax block, and
        // lock the arrive and receipt payments and the payee spinner. The fixed-price branch turns
        // those back on.
        if ("1".equals(biddingFlag)) {  //1：竞价；0：一口价
            tvRealSettleNumTitle.setVisibility(View.VISIBLE);
            tvRealSettleNumUnit.setVisibility(View.VISIBLE);
            etRealSettleNum.setVisibility(View.VISIBLE);
            tv_oilmoney.setVisibility(View.GONE);
            tv_oilmoney_text1.setVisibility(View.GONE);
            tv_oilmoney_edit.setVisibility(View.GONE);

            tv_oilmoney_pr.setVisibility(View.GONE);
            tv_oilmoney_text1_pr.setVisibility(View.GONE);
            tv_oilmoney_edit_pr.setVisibility(View.GONE);

            tv_gasmoney_gas.setVisibility(View.GONE);
            tv_gasmoney_text2.setVisibility(View.GONE);
            tv_gasmoney_edit.setVisibility(View.GONE);

            tv_gasmoney_gas_pr.setVisibility(View.GONE);
            tv_gasmoney_text2_pr.setVisibility(View.GONE);
            tv_gasmoney_edit_pr.setVisibility(View.GONE);

            tv_relmoney_pay.setVisibility(View.GONE);
            tv_gasmoney_text3.setVisibility(View.GONE);
            tv_relmoney_pay_cont.setVisibility(View.GONE);
            llTaxAmount.setVisibility(View.VISIBLE);
            tvEndAmount.setEnabled(false);
            tvOrderAmount.setEnabled(false);
            mMaterialSpinner.setClickable(false);
            mMaterialSpinner.setEnabled(false);
            llDiffReason.setVisibility(View.GONE);
        } else {
            // The difference-reason row is left as the layout defines it here;
            // getWayBillDetailSuccess and setupDiffReasonSpinner decide its visibility later.
            tvRealSettleNumTitle.setVisibility(View.VISIBLE);
            tvRealSettleNumUnit.setVisibility(View.VISIBLE);
            etRealSettleNum.setVisibility(View.VISIBLE);
            tv_oilmoney.setVisibility(View.VISIBLE);
            tv_oilmoney_text1.setVisibility(View.VISIBLE);
            tv_oilmoney_edit.setVisibility(View.VISIBLE);

            tv_oilmoney_pr.setVisibility(View.VISIBLE);
            tv_oilmoney_text1_pr.setVisibility(View.VISIBLE);
            tv_oilmoney_edit_pr.setVisibility(View.VISIBLE);

            tv_gasmoney_gas.setVisibility(View.VISIBLE);
            tv_gasmoney_text2.setVisibility(View.VISIBLE);
            tv_gasmoney_edit.setVisibility(View.VISIBLE);

            tv_gasmoney_gas_pr.setVisibility(View.VISIBLE);
            tv_gasmoney_text2_pr.setVisibility(View.VISIBLE);
            tv_gasmoney_edit_pr.setVisibility(View.VISIBLE);

            tv_relmoney_pay.setVisibility(View.VISIBLE);
            tv_gasmoney_text3.setVisibility(View.VISIBLE);
            tv_relmoney_pay_cont.setVisibility(View.VISIBLE);
            llTaxAmount.setVisibility(View.GONE);
            tvEndAmount.setEnabled(true);
            tvOrderAmount.setEnabled(true);
            mMaterialSpinner.setClickable(true);
            mMaterialSpinner.setEnabled(true);

        }

        ratioFormat = new DecimalFormat("###.00");

        // Load amount is edited through a dialog rather than typed in place. The
        // DecimalRangeFilter is given 0 to 999.999 with 3 decimal places, and the current label
        // text is the dialog's starting value.
        tvLoadWeight.setOnClickListener(v -> {
            DialogUtils.showInputDialog(
                    activity,
                    getResources().getString(R.string.waybill_list_detail_loading_title),
                    tvLoadWeight.getText().toString().trim(),
                    new InputFilter[]{new DecimalRangeFilter(0, 999.999d, 3)},
                    InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    new DialogUtils.OnInputListener() {
                        @Override
                        public void onInput(String content) {
                            // An empty entry only shows a hint toast. The label and any total stay
                            // unchanged.
                            if (TextUtils.isEmpty(content)) {
                                showToast(getResources().getString(R.string.waybill_loading_weight_hint));
                                return;
                            }
                            tvLoadWeight.setText(GoodsFormatter.getWeightFormat(content));
                            String unloadWeight = tvUnLoadWeight.getText().toString().trim();

                            //非02业务类型按装卸货重量重新计算总价
                            if (waybillDetail == null || !"02".equals(waybillDetail.getBusinessType())) {
                                // The new total arrives asynchronously through
                                // getWayBillTotalPriceSuccess, which also updates waybillDetail
                                // and the payee quotas. "02" waybills keep their stored total.
                                mPresenter.getWayBillTotalPrice(waybillId, content, unloadWeight, biddingFlag);
                            }

                            // Recomputes the real cargo difference as load minus unload, e.g. 32
                            // and 30 give "2.0". If either label text cannot be parsed as a
                            // double, the exception is printed and the old value stays.
                            if (waybillDetail != null) {
                                try {
                                    double loadWeightNum = Double.parseDouble(content);
                                    double unloadWeightNum = Double.parseDouble(unloadWeight);
                                    String goodsUnit = waybillDetail.getGoodsUnit();
                                    tvRealCargo.setText(GoodsFormatter.getGoodsWithUnit(String.valueOf((loadWeightNum - unloadWeightNum)), goodsUnit));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
            );

        });

        // Same as the loading dialog but for the unload amount. The new unload value is paired
        // with the current load label for the total request and the cargo difference.
        tvUnLoadWeight.setOnClickListener(v -> {
            DialogUtils.showInputDialog(
                    activity,
                    getResources().getString(R.string.waybill_list_detail_upload_title),
                    tvUnLoadWeight.getText().toString().trim(),
                    new InputFilter[]{new DecimalRangeFilter(0, 999.999d, 3)},
                    InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    new DialogUtils.OnInputListener() {
                        @Override
                        public void onInput(String content) {
                            if (TextUtils.isEmpty(content)) {
                                showToast(getResources().getString(R.string.waybill_unload_weight_hint));
                                return;
                            }
                            tvUnLoadWeight.setText(GoodsFormatter.getWeightFormat(content));
                            String loadWeight = tvLoadWeight.getText().toString().trim();

                            //非02业务类型按装卸货重量重新计算总价
                            if (waybillDetail == null || !"02".equals(waybillDetail.getBusinessType())) {
                                mPresenter.getWayBillTotalPrice(waybillId, loadWeight, content, biddingFlag);
                            }

                            if (waybillDetail != null) {
                                try {
                                    double loadWeightNum = Double.parseDouble(loadWeight);
                                    double unloadWeightNum = Double.parseDouble(content);
                                    String goodsUnit = waybillDetail.getGoodsUnit();
                                    tvRealCargo.setText(GoodsFormatter.getGoodsWithUnit(String.valueOf((loadWeightNum - unloadWeightNum)), goodsUnit));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
            );

        });


        // The settle and card-amount fields start bounded to 0 to 99999999.99 with 2 decimals. The
        // sync methods later replace the card filters with bounds derived from the current total.
        etRealSettleNum.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999999.99, 2)});
        tv_oilmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999999.99, 2)});
        tv_gasmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999999.99, 2)});
        // Card ratio fields are percentages, given 0 to 100 with 4 decimals until the sync methods
        // narrow them.
        tv_gasmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 100, 4)});
        tv_oilmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 100, 4)});

        // Two-column photo grid whose layout manager reports it cannot scroll vertically, so the
        // grid does not scroll on its own.
        GridLayoutManager loadingPhotoLayoutManager = new GridLayoutManager(App.context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewLoading.setLayoutManager(loadingPhotoLayoutManager);
        loadingPhotoAdapter = new RecyclerAdapter(activity, loadingPhotoItems);
        rcViewLoading.setAdapter(loadingPhotoAdapter);
        // Seeds index 0 with an empty path. That tile acts as the add button in addLoadingPhoto.
        addLoadingPhoto("");


        GridLayoutManager unloadingPhotoLayoutManager = new GridLayoutManager(App.context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewUnload.setLayoutManager(unloadingPhotoLayoutManager);
        unloadingPhotoAdapter = new RecyclerAdapter(activity, unloadingPhotoItems);
        rcViewUnload.setAdapter(unloadingPhotoAdapter);
        // Seeds the add tile for the unloading grid.
        addUnloadingPhoto("");

        // Payment watchers are attached before the detail request, so filling the payment fields
        // in getWayBillDetailSuccess recomputes the totals.
        tvFirstAmount.addTextChangedListener(totalAmountWatcher);
        tvEndAmount.addTextChangedListener(totalAmountWatcher);
        tvOrderAmount.addTextChangedListener(totalAmountWatcher);
        // The detail request is asynchronous. The settle and card watchers attached just after are
        // already in place when the response sets those fields.
        mPresenter.getWayBillDetail(biddingFlag, waybillId);
        etRealSettleNum.addTextChangedListener(settleAmountWatcher);
        tv_oilmoney_edit.addTextChangedListener(oilAmountWatcher);
        tv_gasmoney_edit.addTextChangedListener(gasAmountWatcher);
        tv_oilmoney_edit_pr.addTextChangedListener(oilRatioWatcher);
        tv_gasmoney_edit_pr.addTextChangedListener(gasRatioWatcher);
        // Load blocks and the short-transport entry start hidden until the business type from the
        // detail decides which ones to show.
        inLoad.setVisibility(View.GONE);
        inUpload.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.GONE);
    }

    /**
     * Appends one photo path to the loading grid and re-registers the bind logic for the item
     * layout. Position 0 behaves as the add tile and every other position as a removable preview.
     */
    private void addLoadingPhoto(String photoPath) {
        loadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, photoPath).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder itemView, Object obj, int position, List<Object> payloads) {
                View ivLoadWeight = itemView.getChildView(R.id.ivLoadWeight);
                double screenWidth = CommonUtils.getWindowWidth(activity);
                // Two tiles share the screen width minus 76dp, with a 69:43 aspect. On a 1080px
                // screen at density 3 that is (1080 - 228) / 2 = 426px wide and 426 * 43 / 69 ≈
                // 265px tall.
                double ivWidth = (screenWidth - CommonUtils.dp2px(64 + 12)) / 2;
                ViewGroup.LayoutParams layoutParams = ivLoadWeight.getLayoutParams();
                layoutParams.width = (int) (ivWidth);
                layoutParams.height = (int) (ivWidth * 43 / 69);
                ivLoadWeight.setLayoutParams(layoutParams);

                ImageView ivDel = (ImageView) itemView.getChildView(R.id.ivDel);
                // The add tile at index 0 cannot be deleted, so the upload entry point stays in
                // place.
                if (position == 0) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
                com.liys.doubleclicklibrary.a_2.hookView(ivDel);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built on AppManager's foreground activity rather than on
                        // this activity field.
                        CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                        builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                                .setMessage(R.string.dialog_del_pic)
                                .setLineShow(true)
                                .setPositive(App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Removes by the position captured when the item was bound,
                                    // then redraws the whole grid so the later tiles rebind with
                                    // their new positions.
                                    loadingPhotoItems.remove(position);
                                    loadingPhotoAdapter.notifyDataSetChanged();
                                }).setNegative((dialog, which) -> dialog.dismiss());
                        Dialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                    }

                });
                String picPath = (String) obj;
                // Keeps the add tile's view so onActivityResult can hand it to uploadPic as the
                // progress indicator.
                if (position == 0) {
                    loadPhotoView = (ProgressImageView) itemView.getChildView(R.id.ivLoadWeight);
                }
                ImageLoader2.load(picPath, (ImageView) itemView.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
                itemView.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add tile opens camera or album with the loading request codes and a
                        // file from FileUtils.getWeightPaperFile. Any other tile opens a preview
                        // of its own path.
                        if (position == 0) {
                            if (loadPhotoView != null && loadPhotoView.getShowProgress()) {
                                return;
                            }
                            selectOrCamera(AppConstants.REQUEST_LOADING_ALBUM, AppConstants.REQUEST_LOADING_CAMERA, FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                        } else {
                            new PopupHelper().showPhotoPop(activity, picPath);
                        }
                    }
                });
            }


        });
        // Redraws after each add, including the one-by-one adds for the detail's photos.
        loadingPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Unloading twin of addLoadingPhoto. It uses unloadingPhotoItems, unloadPhotoView and the
     * unload request codes, so both grids behave the same but upload separately.
     */
    private void addUnloadingPhoto(String photoPath) {
        unloadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, photoPath).addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder itemView, Object obj, int position, List<Object> payloads) {
                View ivLoadWeight = itemView.getChildView(R.id.ivLoadWeight);
                double screenWidth = CommonUtils.getWindowWidth(activity);
                double ivWidth = (screenWidth - CommonUtils.dp2px(64 + 12)) / 2;
                ViewGroup.LayoutParams layoutParams = ivLoadWeight.getLayoutParams();
                layoutParams.width = (int) (ivWidth);

                layoutParams.height = (int) (ivWidth * 43 / 69);
                ivLoadWeight.setLayoutParams(layoutParams);
                ImageView ivDel = (ImageView) itemView.getChildView(R.id.ivDel);
                if (position == 0) {
                    ivDel.setVisibility(View.GONE);
                } else {
                    ivDel.setVisibility(View.VISIBLE);
                }
                com.liys.doubleclicklibrary.a_2.hookView(ivDel);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                        builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                                .setMessage(R.string.dialog_del_pic)
                                .setLineShow(true)
                                .setPositive(App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                                    dialog.dismiss();
                                    // Position is the one from the last bind, so deleting from a
                                    // stale dialog removes whatever now sits at that index.
                                    unloadingPhotoItems.remove(position);
                                    unloadingPhotoAdapter.notifyDataSetChanged();
                                }).setNegative((dialog, which) -> dialog.dismiss());
                        Dialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();

                    }
                });
                String picPath = (String) obj;
                if (position == 0) {
                    // Captured here so that an unload camera or album result uploads with this
                    // tile's progress display.
                    unloadPhotoView = (ProgressImageView) itemView.getChildView(R.id.ivLoadWeight);
                }
                ImageLoader2.load(picPath, (ImageView) itemView.getChildView(R.id.ivLoadWeight), R.mipmap.re_upload);
                itemView.getChildView(R.id.ivLoadWeight).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            if (unloadPhotoView != null && unloadPhotoView.getShowProgress()) {
                                return;
                            }
                            // Unload request codes route the result to the type-1 branch in
                            // onActivityResult and then to addUnloadingPhoto.
                            selectOrCamera(AppConstants.REQUEST_UNLOAD_ALBUM, AppConstants.REQUEST_UNLOAD_CAMERA, FileUtils.getWeightPaperFile(App.context).getAbsolutePath());
                        } else {
                            new PopupHelper().showPhotoPop(activity, picPath);
                        }
                    }
                });
            }
        });
        unloadingPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Starts the camera with cameraRequestCode and savePath. If the listener's onSelect fires, an
     * EasyPhotos album is opened with photoRequestCode instead. Either way onActivityResult gets
     * the result and uploads the first picture.
     */
    private void selectOrCamera(int photoRequestCode, int cameraRequestCode, String savePath) {
        com.cjt2325.cameralibrary.c_2.createCamera(CheckWayBillActivity.this)
                .setOnSelectListener(new com.cjt2325.cameralibrary.a_2.c_2() {
                    @Override
                    public void onSelect() {
                        EasyPhotos.createAlbum(CheckWayBillActivity.this, false, com.huantansheng.easyphotos.e.b_2.getInstance())
                                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                .setPuzzleMenu(false)
                                .setCleanMenu(false)
                                .start(photoRequestCode);
                    }
                })
                .start(cameraRequestCode, savePath);
    }


    /**
     * Checks the form and builds the submission. In order: card totals must not exceed the settle
     * amount, the detail must be loaded, a payee with an id card and a bound bank card must be
     * chosen, a difference reason is required for fixed-price "01" waybills whose amount changed,
     * and for bidding the settle amount must cover the driver total. Each failure returns with a
     * toast, except a missing detail, which returns silently.
     */
    @OnClick(R.id.tvCheck)
    public void onCheckClick(View v) {
        //校验油卡费用相加是否大于实结运费
        String oilText = tv_oilmoney_edit.getText().toString();
        String lngText = tv_gasmoney_edit.getText().toString();

        // Empty card fields count as zero, so only a non-empty field can push the sum over the
        // settle amount.
        BigDecimal oilDecimal = new BigDecimal("0");
        BigDecimal lngDecimal = new BigDecimal("0");

        if (null != oilText && !TextUtils.isEmpty(oilText)) {
            oilDecimal = new BigDecimal(oilText);
        }
        if (null != lngText && !TextUtils.isEmpty(lngText)) {
            lngDecimal = new BigDecimal(lngText);
        }
        String settleText = etRealSettleNum.getText().toString().trim();
        BigDecimal settleDecimal = new BigDecimal(TextUtils.isEmpty(settleText) ? "0" : settleText);
        // Example: settle 1000 with oil 600 and LNG 500 gives 1000 - 1100 = -100 and blocks. Oil
        // 600 and LNG 400 gives 0 and passes.
        if (settleDecimal.subtract(oilDecimal.add(lngDecimal)).compareTo(new BigDecimal("0")) < 0) {
            ToastUtils.showShortlToast("油气费之和不能多于实际运费");
            return;
        }

        String loadWeight = tvLoadWeight.getText().toString().trim();
        String unloadWeight = tvUnLoadWeight.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        String settleAmount = tvFirstAmount.getText().toString().trim();
        String settleEndAmount = tvEndAmount.getText().toString().trim();
        String settleOrderAmount = tvOrderAmount.getText().toString().trim();

        String tv_oilmoney_editStr = tv_oilmoney_edit.getText().toString().trim();
        String tv_gasmoney_editStr = tv_gasmoney_edit.getText().toString().trim();
        String tv_relmoney_paySr = tv_relmoney_pay_cont.getText().toString().trim();

        // Copies the grid lists (the empty-path add tile at index 0 included) so later grid edits
        // don't change what is sent.
        List<Object> loadingPhotos = new ArrayList<>(loadingPhotoItems.getItems());
        List<Object> unloadingPhotos = new ArrayList<>(unloadingPhotoItems.getItems());

        if (waybillDetail == null) {
            return;
        }
        ModifyWayBillParamVo paramVo = new ModifyWayBillParamVo();
        paramVo.setWaybillId(waybillId);
        // Totals come from waybillDetail, which the total-price callbacks update after weight
        // edits, so the submission carries the recalculated prices.
        paramVo.setDriverTotalPrice(waybillDetail.getDriverTotalPrice());
        paramVo.setTotalPrice(waybillDetail.getTotalPrice());
        if (waybillDetail != null) {
            paramVo.setLoadingTime(waybillDetail.getLoadingTime());
            paramVo.setUnloadTime(waybillDetail.getUnloadTime());
        }
        paramVo.setLoadingAmount(loadWeight);
        paramVo.setUnloadAmount(unloadWeight);

        // "03" waybills send the short-transport list and the photo lists stored on the detail,
        // which the short-transport screen's result refreshes. Other types send what the two grids
        // currently hold.
        if (waybillDetail != null && "03".equals(waybillDetail.getBusinessType())) {
            paramVo.setWlWaybillShortTransportVos(waybillDetail.getWlWaybillShortTransportVos());
            paramVo.setLoadPhotos(waybillDetail.getLoadingPhotoObjs());
            paramVo.setUnloadPhotos(waybillDetail.getUnloadPhotoObjs());
        } else {
            paramVo.setLoadPhotos(loadingPhotos);
            paramVo.setUnloadPhotos(unloadingPhotos);
        }
        paramVo.setDeliveryRemark(remark);
        // Bidding waybills send the stored driver total and payments unchanged. Fixed-price
        // waybills send the remaining-cash label and the edited payment fields, with an empty
        // field sent as "0".
        if ("1".equals(biddingFlag)) {
            paramVo.setRealDriverCashPrice(waybillDetail.getDriverTotalPrice());
            paramVo.setFirstPayment(TextUtils.isEmpty(waybillDetail.getFirstPayment() + "") ? "0" : waybillDetail.getFirstPayment() + "");
            paramVo.setArrivePayment(TextUtils.isEmpty(waybillDetail.getArrivePayment() + "") ? "0" : waybillDetail.getArrivePayment() + "");
            paramVo.setReceiptPayment(TextUtils.isEmpty(waybillDetail.getReceiptPayment() + "") ? "0" : waybillDetail.getReceiptPayment() + "");
        } else {
            paramVo.setRealDriverCashPrice(TextUtils.isEmpty(tv_relmoney_paySr) ? "0" : tv_relmoney_paySr);
            paramVo.setFirstPayment(TextUtils.isEmpty(settleAmount) ? "0" : settleAmount);
            paramVo.setArrivePayment(TextUtils.isEmpty(settleEndAmount) ? "0" : settleEndAmount);
            paramVo.setReceiptPayment(TextUtils.isEmpty(settleOrderAmount) ? "0" : settleOrderAmount);
        }
        // The raw settle text is sent as typed. An empty field still passes the earlier check as
        // zero.
        paramVo.setRealTotalPrice(settleText);
        // Payee checks run after the parameters are built, so any failure here drops the prepared
        // paramVo.
        if (selectedPayee == null) {
            showToast(R.string.settle_pay_person_hint);
            return;
        }
        if (TextUtils.isEmpty(selectedPayee.getIdCard())) {
            showToast(R.string.settle_pay_person_idcard_hint);
            return;
        }
        if (TextUtils.isEmpty(selectedPayee.getBankCard()) || selectedPayee.getBindBankcardStatus() == 0) {
            showToast(R.string.settle_pay_person_bankcard_hint);
            return;
        }
        paramVo.setPayeeId(payeeId);
        paramVo.setPayeeName(payeeName);
        paramVo.setIdCard(payeeIdCard);
        // Card amounts and proportions are only sent when the settle amount is above zero. With
        // zero or an empty field those values stay unset.
        if (settleDecimal.compareTo(new BigDecimal(0)) == 1) {
            paramVo.setRealDriverOilPrice(TextUtils.isEmpty(tv_oilmoney_editStr) ? "0" : tv_oilmoney_editStr);
            paramVo.setRealDriverLNGPrice(TextUtils.isEmpty(tv_gasmoney_editStr) ? "0" : tv_gasmoney_editStr);
            paramVo.setLNGProportion(tv_gasmoney_edit_pr.getText().toString().trim());
            paramVo.setOilProportion(tv_oilmoney_edit_pr.getText().toString().trim());
        }

        //01业务且非竞价时才校验运费差异原因
        if (waybillDetail != null && "01".equals(waybillDetail.getBusinessType())  && "0".equals(biddingFlag)) {
            //检验是否是同一个运费
            if (!TextUtils.isEmpty(etRealSettleNum.getText().toString())) {
                // Compares as doubles, with an empty total counted as 0. When the settle field is
                // empty, neither reason field is set at all.
                if (Double.valueOf(etRealSettleNum.getText().toString()) != (TextUtils.isEmpty(waybillDetail.getTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getTotalPrice()))) {
                    if (TextUtils.isEmpty(diffReason)) {
                        showToast("请选择运费差异原因");
                        return;
                    } else {
                        if ("其他原因".equals(diffReason) && TextUtils.isEmpty(etDiffReason.getText().toString())) {
                            showToast("请输入具体原因");
                            return;
                        } else {
                            // Maps the spinner labels built in setupDiffReasonSpinner to reason
                            // codes. Only "其他原因" also sends the typed detail text.
                            if ("压车费".equals(diffReason)) {
                                paramVo.setFreightDifferenceReason("01");
                            } else if ("临时加价".equals(diffReason)) {
                                paramVo.setFreightDifferenceReason("02");
                            } else if ("货损".equals(diffReason)) {
                                paramVo.setFreightDifferenceReason("03");
                            } else if ("运输延迟".equals(diffReason)) {
                                paramVo.setFreightDifferenceReason("04");
                            } else if ("其他原因".equals(diffReason)) {
                                paramVo.setFreightDifferenceReason("99");
                                paramVo.setFreightDifferenceReasonDetail(etDiffReason.getText().toString());
                            } else {
                                paramVo.setFreightDifferenceReason("");
                                paramVo.setFreightDifferenceReasonDetail("");
                            }
                        }
                    }
                } else {
                    // The amount equals the total, so the reason fields are cleared even if a
                    // reason was picked earlier.
                    paramVo.setFreightDifferenceReason("");
                    paramVo.setFreightDifferenceReasonDetail("");
                }
            }
        } else {
            paramVo.setFreightDifferenceReason("");
            paramVo.setFreightDifferenceReasonDetail("");
        }
        // For bidding the settle amount may not drop below the driver total. Example: driver total
        // 950 with settle 900 is refused, and settle 950 passes.
        if (("1".equals(biddingFlag)) && !TextUtils.isEmpty(waybillDetail.getDriverTotalPrice())) {
            if (settleDecimal.doubleValue() < Double.valueOf(waybillDetail.getDriverTotalPrice())) {
                showToast("实际运费不可小于实付司机");
                return;
            }
        }
        // The presenter gets the total, a flag for business type "03", the bidding flag and the
        // insurance price alongside the parameters. checkSuccess is its success callback.
        mPresenter.check(paramVo, waybillDetail.getTotalPrice(), "03".equals(waybillDetail.getBusinessType()), biddingFlag, waybillDetail.getInsurancePrice());

    }

    /**
     * Broadcasts an EventBus MessageEvent with code 8194 and no payload for other screens, then
     * confirms and closes.
     */
    @Override
    public void checkSuccess() {
        EventBus.getDefault().post(new MessageEvent<>(8194, null));
        showToast(R.string.waybill_check_pass_success);
        finish();
    }

    /**
     * Fires on every edit of the three payment fields. The sum goes to tvTaxAmount for bidding and
     * tvAmount otherwise, and the quota labels are checked against it.
     */
    TextWatcher totalAmountWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Empty fields count as zero. Text BigDecimal can't parse, such as a lone ".",
                // throws and is caught below, leaving both labels unchanged.
                double firstPrice = TextUtils.isEmpty(tvFirstAmount.getText().toString()) ? 0 : new BigDecimal(tvFirstAmount.getText().toString()).doubleValue();
                double arrivePrice = TextUtils.isEmpty(tvEndAmount.getText().toString()) ? 0 : new BigDecimal(tvEndAmount.getText().toString()).doubleValue();
                double receivePrice = TextUtils.isEmpty(tvOrderAmount.getText().toString()) ? 0 : new BigDecimal(tvOrderAmount.getText().toString()).doubleValue();
                if ("1".equals(biddingFlag)) {
                    tvTaxAmount.setText(GoodsFormatter.getPriceUnit(String.valueOf((firstPrice + arrivePrice + receivePrice))));
                } else {
                    tvAmount.setText(GoodsFormatter.getPriceUnit(String.valueOf((firstPrice + arrivePrice + receivePrice))));
                }
                // Example: 100 + 200 + 50 gives 350.0. The label is built from "350.0" and every
                // quota is compared with 350.
                refreshPayeeQuota(firstPrice + arrivePrice + receivePrice);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Camera results carry the file path in the "savePath" extra, and album results carry an
     * EasyPhotos list under "keyOfEasyPhotosResult" of which only the first photo is used. Type 0
     * means loading and type 1 unloading, which matches uploadPicSuccess.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConstants.REQUEST_LOADING_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String picPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(picPath, loadPhotoView, 0);
            }
        } else if (requestCode == AppConstants.REQUEST_LOADING_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos2 != null && resultPhotos2.size() > 0) {
                    Photo photo = resultPhotos2.get(0);
                    mPresenter.uploadPic(photo.path, loadPhotoView, 0);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_UNLOAD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String picPath = data.getStringExtra("savePath");
                mPresenter.uploadPic(picPath, unloadPhotoView, 1);
            }
        } else if (requestCode == AppConstants.REQUEST_UNLOAD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> resultPhotos2 = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos2 != null && resultPhotos2.size() > 0) {
                    Photo photo = resultPhotos2.get(0);
                    mPresenter.uploadPic(photo.path, unloadPhotoView, 1);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_SHORT_TRANS_MODIFY && resultCode == RESULT_OK) {
            // Reloads the detail from the server, and also copies the short-transport list and
            // photos from the returned parameters onto the current detail right away, since the
            // reload completes asynchronously.
            mPresenter.getWayBillDetail(biddingFlag, waybillId);
            if (data != null) {
                ModifyWayBillParamVo paramVo = data.getParcelableExtra("modifyWayBillParamVo");
                if (paramVo != null) {
                    waybillDetail.setWlWaybillShortTransportVos(paramVo.getWlWaybillShortTransportVos());
                    waybillDetail.setLoadingPhotoObjs(paramVo.getLoadPhotos());
                    waybillDetail.setUnloadPhotoObjs(paramVo.getUnloadPhotos());
                }
            }

        }
    }

    /**
     * Adds only the first uploaded path to the grid chosen by type. An empty or null list changes
     * nothing.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVos, int type) {
        if (uploadVos != null && uploadVos.size() > 0) {
            UploadVo uploadVo = uploadVos.get(0);
            if (type == 0) {
                addLoadingPhoto(uploadVo.getPath());
            } else if (type == 1) {
                addUnloadingPhoto(uploadVo.getPath());
            }
        }
    }


    /**
     * Created on the thread that builds the activity and used only to debounce the
     * difference-reason refresh.
     */
    private Handler handler = new Handler();

    /**
     * Reads the settle field when it runs, not when it was posted, so the spinner reflects the
     * last value typed.
     */
    private Runnable settleAmountRunnable = new Runnable() {
        @Override
        public void run() {
            setupDiffReasonSpinner(TextUtils.isEmpty(etRealSettleNum.getText().toString()) ? 0 : Double.valueOf(etRealSettleNum.getText().toString()));
        }
    };

    /**
     * Any edit of the real settle amount resets both card amounts to zero and recomputes the
     * ratios, remaining cash and quotas from the new total.
     */
    TextWatcher settleAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Written with their own watchers detached, so the zeroing doesn't trigger a second
            // ratio sync before the one below.
            setTextWithoutWatcher(tv_gasmoney_edit, gasAmountWatcher, "0");
            setTextWithoutWatcher(tv_oilmoney_edit, oilAmountWatcher, "0");
            syncOilGasRatios(s.toString(), tv_gasmoney_edit.getText().toString(), tv_oilmoney_edit.getText().toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            //判断差异

            if (waybillDetail != null && "01".equals(waybillDetail.getBusinessType()) && "0".equals(biddingFlag)) {
                // Restarting the 800 ms timer on each edit means setupDiffReasonSpinner runs once
                // typing pauses, instead of on every keystroke. The spinner choice is reset each
                // time it runs.
                if (null != settleAmountRunnable) {
                    handler.removeCallbacks(settleAmountRunnable);
                }
                handler.postDelayed(settleAmountRunnable, 800);
            }
            //填写实际运费 自动计算含税金额
            if (waybillDetail != null && "01".equals(waybillDetail.getBusinessType()) && "1".equals(biddingFlag)) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Tax-inclusive amount = settle * 100 / (100 - rate). Example: 940 at a rate
                    // of 6 gives 94000 / 94 = 1000.00.
                    double num = Double.valueOf(s.toString());
                    if (!TextUtils.isEmpty(waybillDetail.getRate())) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        tvSettleNum2.setText(GoodsFormatter.getPriceUnit(decimalFormat.format((num * 100) / (100 - Double.valueOf(waybillDetail.getRate())))));
                    }
                }
            }
        }
    };


    /**
     * Typing a card amount recomputes the ratios from the current total and LNG amount.
     * syncOilGasRatios detaches the ratio watchers, so the amount-to-ratio update does not loop
     * back.
     */
    TextWatcher oilAmountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            syncOilGasRatios(etRealSettleNum.getText().toString(), tv_gasmoney_edit.getText().toString(), s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * LNG counterpart of oilAmountWatcher, pairing the typed LNG amount with the current oil
     * amount.
     */
    TextWatcher gasAmountWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            syncOilGasRatios(etRealSettleNum.getText().toString(), s.toString(), tv_oilmoney_edit.getText().toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Works on afterTextChanged. Typing a ratio recomputes both card amounts; the amount watchers
     * are detached during that sync, so no loop forms.
     */
    TextWatcher oilRatioWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 油气卡监听
            syncOilGasAmounts(etRealSettleNum.getText().toString(), tv_gasmoney_edit_pr.getText().toString(), s.toString());
        }
    };
    /**
     * LNG counterpart of oilRatioWatcher, pairing the typed LNG ratio with the current oil ratio.
     */
    TextWatcher gasRatioWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 油气卡监听
            syncOilGasAmounts(etRealSettleNum.getText().toString(), s.toString(), tv_oilmoney_edit_pr.getText().toString());
        }
    };

    /**
     * Fills the whole screen from the detail and fixes which branches apply. It also starts the
     * payee request and, at the end, the company detail request. Setting the settle and card
     * fields here fires their watchers, so the order of those writes matters.
     */
    @Override
    public void getWayBillDetailSuccess(WayBillListDetailVo waybillDetail) {
        if (waybillDetail != null) {
            // Stored before any field is written, since the watchers triggered below read
            // waybillDetail.
            this.waybillDetail = waybillDetail;
            tvInsurancePriceCheck.setText(waybillDetail.getInsurancePrice() == null ? "--" : (waybillDetail.getInsurancePrice().toString() + "元"));

            if ("01".equals(waybillDetail.getBusinessType())) {
                // remainingAmount is null until syncOilGasAmounts or syncOilGasRatios has run
                // once. Until then the settle field minus insurance is used, and only when the
                // remaining label already has text.
                if (remainingAmount != null && waybillDetail.getInsurancePrice() != null) {
                    tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat("" + (remainingAmount.doubleValue() - waybillDetail.getInsurancePrice().doubleValue())));
                } else {
                    if (!TextUtils.isEmpty(tv_relmoney_pay_cont.getText().toString()) && waybillDetail.getInsurancePrice() != null) {
                        tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat("" + (Double.valueOf(etRealSettleNum.getText().toString()).doubleValue() - waybillDetail.getInsurancePrice().doubleValue())));
                    }
                }
            }

            // An audit flag of 1 locks the settle amount, both card amounts and ratios, and the
            // payee spinner.
            if (null != waybillDetail.getAuditFlag() && 1 == waybillDetail.getAuditFlag().intValue()) {
                etRealSettleNum.setEnabled(false);
                tv_oilmoney_edit.setEnabled(false);
                tv_oilmoney_edit_pr.setEnabled(false);
                tv_gasmoney_edit.setEnabled(false);
                tv_gasmoney_edit_pr.setEnabled(false);
                mMaterialSpinner.setClickable(false);
                mMaterialSpinner.setEnabled(false);
            } else {
                etRealSettleNum.setEnabled(true);
                tv_oilmoney_edit.setEnabled(true);
                tv_oilmoney_edit_pr.setEnabled(true);
                tv_gasmoney_edit.setEnabled(true);
                tv_gasmoney_edit_pr.setEnabled(true);
                mMaterialSpinner.setClickable(true);
                mMaterialSpinner.setEnabled(true);
            }


            // Example: a first payment of 300 selects firstPayeeId. With no first payment, an
            // arrive payment of 500 with status 2 selects arrivePayeeId. Otherwise the default
            // payee is used.
            if (waybillDetail.getFirstPayment() > 0) {
                useDefaultPayee = false;
                firstPayeeId = waybillDetail.getFirstPayeeId();
            } else {
                if (waybillDetail.getArrivePaymentStatus() == 2) {
                    if (waybillDetail.getArrivePayment() > 0) {
                        useDefaultPayee = false;
                        firstPayeeId = waybillDetail.getArrivePayeeId();
                    } else {
                        useDefaultPayee = true;
                    }
                } else {
                    useDefaultPayee = true;
                }
            }
            // "03" waybills show the short-transport entry instead of the load and unload blocks.
            if ("03".equals(waybillDetail.getBusinessType())) {
                inLoad.setVisibility(View.GONE);
                inUpload.setVisibility(View.GONE);
                llWeightPaperDetail.setVisibility(View.VISIBLE);
                check_line1.setVisibility(View.GONE);
                llLoadingMsg.setVisibility(View.GONE);
            } else {
                inLoad.setVisibility(View.VISIBLE);
                inUpload.setVisibility(View.VISIBLE);
                llWeightPaperDetail.setVisibility(View.GONE);
                check_line1.setVisibility(View.VISIBLE);
                llLoadingMsg.setVisibility(View.VISIBLE);
            }
            // Payee results arrive in getDriverPayeeSuccess, which relies on useDefaultPayee and
            // firstPayeeId set just above.
            mPresenter.getDriverPayees(waybillDetail.getDriverId(), waybillDetail.getBusinessType(), waybillId);
            // Goods unit "01" keeps the goods price and cargo rows. "02" hides them. "03" also
            // disables both weight labels, so the weight dialogs can't be opened.
            if ("01".equals(waybillDetail.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_ton));
                tvLoadWeight.setEnabled(true);
                tvUnLoadWeight.setEnabled(true);
                tvGoodsPriceTitle.setVisibility(View.VISIBLE);
                tvGoodsPrice.setVisibility(View.VISIBLE);
                tvCargoTitle.setVisibility(View.VISIBLE);
                tvCargo.setVisibility(View.VISIBLE);
            } else if ("02".equals(waybillDetail.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_cubic_metre));
                tvLoadWeight.setEnabled(true);
                tvUnLoadWeight.setEnabled(true);
                tvGoodsPriceTitle.setVisibility(View.GONE);
                tvGoodsPrice.setVisibility(View.GONE);
                tvCargoTitle.setVisibility(View.GONE);
                tvCargo.setVisibility(View.GONE);
            } else if ("03".equals(waybillDetail.getGoodsUnit())) {
                tvLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
                tvUnLoadUnit.setText(getResources().getString(R.string.goods_src_goods_unit_car));
                tvLoadWeight.setEnabled(false);
                tvUnLoadWeight.setEnabled(false);
                tvGoodsPriceTitle.setVisibility(View.GONE);
                tvGoodsPrice.setVisibility(View.GONE);
                tvCargoTitle.setVisibility(View.GONE);
                tvCargo.setVisibility(View.GONE);
            }

            // This reads the bidding flag stored on the detail, not the route value, to hide the
            // load and unload unit prices.
            if (waybillDetail.getBiddingFlag() != null && waybillDetail.getBiddingFlag().intValue() == 1) {
                tvLoadPriceTitle.setVisibility(View.GONE);
                tvLoadPrice.setVisibility(View.GONE);
                tvUnLoadPriceTitle.setVisibility(View.GONE);
                tvUnLoadPrice.setVisibility(View.GONE);
            } else {
                tvLoadPriceTitle.setVisibility(View.VISIBLE);
                tvLoadPrice.setVisibility(View.VISIBLE);
                tvUnLoadPriceTitle.setVisibility(View.VISIBLE);
                tvUnLoadPrice.setVisibility(View.VISIBLE);
            }

            // Each missing driver value shows the placeholder string instead of being left blank.
            if (waybillDetail.getDriver() != null) {
                if (!TextUtils.isEmpty(waybillDetail.getDriver().getRealName())) {
                    tvName.setText(waybillDetail.getDriver().getRealName());
                } else {
                    tvName.setText(App.context.getString(R.string.placeholder));
                }
                if (!TextUtils.isEmpty(waybillDetail.getDriver().getMobile())) {
                    tvMobile.setText(CommonUtils.changPhoneNumber(waybillDetail.getDriver().getMobile()));
                } else {
                    tvMobile.setText(App.context.getString(R.string.placeholder));
                }
            } else {
                tvName.setText(App.context.getString(R.string.placeholder));
                tvMobile.setText(App.context.getString(R.string.placeholder));
            }

            tvPlateNum.setText(waybillDetail.getTruckNo());

            tvLoadWeight.setText(GoodsFormatter.getWeightFormat(waybillDetail.getLoadingAmount()));
            tvUnLoadWeight.setText(GoodsFormatter.getWeightFormat(waybillDetail.getUnloadAmount()));

            String goodsUnit = waybillDetail.getGoodsUnit();
            tvPrice.setText(GoodsFormatter.getPriceUnit(waybillDetail.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
            if (waybillDetail.getGoodsUnitPrice() != null) {
                tvGoodsPrice.setText(GoodsFormatter.getPriceUnit(waybillDetail.getGoodsUnitPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
            } else {
                tvGoodsPrice.setText(App.context.getString(R.string.placeholder));
            }
            if (waybillDetail.getCargo() != null) {
                // cargoUnit is parsed with Integer.valueOf, so a missing or non-numeric value
                // throws here.
                tvCargo.setText(GoodsFormatter.getDamageUnit(waybillDetail.getCargo(), goodsUnit, Integer.valueOf(waybillDetail.getCargoUnit())));
            } else {
                tvCargo.setText(App.context.getString(R.string.placeholder));
            }

            // Prefers the server's real cargo value. Otherwise it derives load minus unload, e.g.
            // 32 and 30 give "2.0", and shows the placeholder when either amount is empty.
            if (waybillDetail.getRealCargo() != null) {
                tvRealCargo.setText(GoodsFormatter.getDamageUnit(waybillDetail.getRealCargo(), goodsUnit, null));
            } else if (!TextUtils.isEmpty(waybillDetail.getLoadingAmount()) && !TextUtils.isEmpty(waybillDetail.getUnloadAmount())) {
                double realCargo = Double.valueOf(waybillDetail.getLoadingAmount()) - Double.valueOf(waybillDetail.getUnloadAmount());
                tvRealCargo.setText(GoodsFormatter.getDamageUnit(realCargo + "", goodsUnit, null));
            } else {
                tvRealCargo.setText(App.context.getString(R.string.placeholder));
            }

            tvLoadTime.setText(waybillDetail.getLoadingTime());
            tvUpLoadTime.setText(waybillDetail.getUnloadTime());

            tvLoadPrice.setText(GoodsFormatter.getPriceUnit(waybillDetail.getLoadingPrice()));
            tvUnLoadPrice.setText(GoodsFormatter.getPriceUnit(waybillDetail.getUnloadingPrice()));
            tvSettleNum.setText(GoodsFormatter.getPriceUnit(waybillDetail.getTotalPrice()));

            // Only fixed-price "01" waybills start from a saved real total. Every other case
            // starts from the total. This write fires settleAmountWatcher and zeroes both card
            // amounts.
            if ("01".equals(waybillDetail.getBusinessType())) {
                if ("1".equals(biddingFlag)) {
                    etRealSettleNum.setText(GoodsFormatter.getPriceFormat(waybillDetail.getTotalPrice()));
                } else {
                    if (!TextUtils.isEmpty(waybillDetail.getRealTotalPrice())) {
                        etRealSettleNum.setText(GoodsFormatter.getPriceFormat(waybillDetail.getRealTotalPrice()));
                    } else {
                        etRealSettleNum.setText(GoodsFormatter.getPriceFormat(waybillDetail.getTotalPrice()));
                    }

                }
            } else {
                etRealSettleNum.setText(GoodsFormatter.getPriceFormat(waybillDetail.getTotalPrice()));
            }
            // An exact double comparison decides whether the difference row is shown now, before
            // the debounced spinner refresh runs.
            if ((TextUtils.isEmpty(etRealSettleNum.getText().toString()) ? 0d : Double.valueOf(etRealSettleNum.getText().toString())) == (TextUtils.isEmpty(waybillDetail.getTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getTotalPrice()))) {
                llDiffReason.setVisibility(View.GONE);
            } else {
                if ("01".equals(waybillDetail.getBusinessType()) && "0".equals(biddingFlag)) {
                    llDiffReason.setVisibility(View.VISIBLE);
                }
            }
            // Assumes the login and its company are present. Unlike the request at the end of this
            // method, there is no null check here.
            tvCheckPerson.setText(UserManager.getInstance().getLoginVo().getCompany().getLegalPerson());

            List<Object> loadingPhotos = new ArrayList<>();
            List<Object> unloadingPhotos = new ArrayList<>();
            // Each server photo is appended after the add tile and also recorded as a path list on
            // the detail, which "03" submissions send.
            for (WayBillListDetailVo.LoadingPhotosBean photosBean : waybillDetail.getLoadingPhotos()) {
                addLoadingPhoto(photosBean.getPath());
                loadingPhotos.add(photosBean.getPath());
            }
            this.waybillDetail.setLoadingPhotoObjs(loadingPhotos);

            for (WayBillListDetailVo.UnloadPhotosBean photosBean : waybillDetail.getUnloadPhotos()) {
                addUnloadingPhoto(photosBean.getPath());
                unloadingPhotos.add(photosBean.getPath());
            }
            this.waybillDetail.setUnloadPhotoObjs(unloadingPhotos);

            tvSettle_tatio.setText(waybillDetail.getRate() + "%");
            // Initial real rate label. refreshTaxRate replaces it whenever a card sync runs after
            // the company detail has arrived.
            tvSettle_tatio_real.setText((null != waybillDetail.getRealRate() ? waybillDetail.getRealRate() : waybillDetail.getRate()) + "%");

            // The card amounts are written after the settle field so the settle watcher's zeroing
            // doesn't wipe them. Each write fires its amount watcher and recomputes the ratios.
            if(!TextUtils.isEmpty(waybillDetail.getRealDriverOilPrice())) {
                tv_oilmoney_edit.setText(waybillDetail.getRealDriverOilPrice()); //实付油卡
            }

            if(!TextUtils.isEmpty(waybillDetail.getRealDriverLNGPrice())) {
                tv_gasmoney_edit.setText(waybillDetail.getRealDriverLNGPrice()); //实付气卡
            }

            // "02" waybills swap the base block for the staged payment block. Bidding shows the
            // read-only payment and tax values; fixed price makes the fields editable and shows
            // the oil/LNG payments.
            if ("02".equals(waybillDetail.getBusinessType())) {
                rlBaseMsg.setVisibility(View.GONE);
                llAmountContent.setVisibility(View.VISIBLE);
                if ("1".equals(biddingFlag)) {
                    linearTaxAmount.setVisibility(View.VISIBLE);
                    tvFirstAmount.setEnabled(false);
                    tvFirstAmount.setEnabled(false);
                    tvOrderAmount.setEnabled(false);
                    tvFirstAmount.setText(waybillDetail.getFirstPayment() + "");
                    tvEndAmount.setText(waybillDetail.getArrivePayment() + "");
                    tvOrderAmount.setText(waybillDetail.getReceiptPayment() + "");
                    tvTaxFirstAmount.setText(waybillDetail.getTaxFirstPayment() + "");
                    tvTaxEndAmount.setText(waybillDetail.getTaxArrivePayment() + "");
                    tvTaxOrderAmount.setText(waybillDetail.getTaxReceiptPayment() + "");
                    linearOil.setVisibility(View.GONE);
                    linearLNG.setVisibility(View.GONE);
                } else {
                    tvFirstAmount.setEnabled(true);
                    tvFirstAmount.setEnabled(true);
                    tvOrderAmount.setEnabled(true);
                    linearTaxAmount.setVisibility(View.GONE);
                    tvFirstAmount.setText(waybillDetail.getFirstPayment() + "");
                    tvEndAmount.setText(waybillDetail.getArrivePayment() + "");
                    tvOrderAmount.setText(waybillDetail.getReceiptPayment() + "");
                    linearOil.setVisibility(View.VISIBLE);
                    linearLNG.setVisibility(View.VISIBLE);
                }
                if (waybillDetail.getOilPayment() != null) {
                    tvOilAmount.setText(waybillDetail.getOilPayment().toString());
                }
                if (waybillDetail.getLngPayment() != null) {
                    tvLngAmount.setText(waybillDetail.getLngPayment().toString());
                }


                // A payment status of 2 locks that payment field, whatever the bidding branch set.
                if (waybillDetail.getFirstPaymentStatus() == 2) {
                    tvFirstAmount.setEnabled(false);
                }
                if (waybillDetail.getArrivePaymentStatus() == 2) {
                    tvEndAmount.setEnabled(false);
                }
                if (waybillDetail.getReceiptPaymentStatus() == 2) {
                    tvOrderAmount.setEnabled(false);
                }
                double firstPrice = TextUtils.isEmpty(tvFirstAmount.getText().toString()) ? 0 : new BigDecimal(tvFirstAmount.getText().toString()).doubleValue();
                double arrivePrice = TextUtils.isEmpty(tvEndAmount.getText().toString()) ? 0 : new BigDecimal(tvEndAmount.getText().toString()).doubleValue();
                double receivePrice = TextUtils.isEmpty(tvOrderAmount.getText().toString()) ? 0 : new BigDecimal(tvOrderAmount.getText().toString()).doubleValue();

                double oilAmount = waybillDetail.getOilPayment() == null ? 0 : waybillDetail.getOilPayment().doubleValue();
                double lngAmount = waybillDetail.getLngPayment() == null ? 0 : waybillDetail.getLngPayment().doubleValue();
                // For bidding the amount shown is the stored total. For fixed price it is first +
                // arrive + receipt + oil + LNG, e.g. 100 + 200 + 50 + 30 + 20 = 400.
                if ("1".equals(biddingFlag)) {
                    tvAmount.setText(GoodsFormatter.getPriceUnit(waybillDetail.getTotalPrice()));
                } else {
                    tvAmount.setText(GoodsFormatter.getPriceUnit(String.valueOf((firstPrice + arrivePrice + receivePrice + oilAmount + lngAmount))));
                }
                if ("1".equals(biddingFlag)) {
                    tvTaxAmount.setText(GoodsFormatter.getPriceUnit(waybillDetail.getTaxTotalPrice()));
                }
            } else {
                // Non-"02" bidding waybills show the tax-inclusive settle amount from the stored
                // total, with the same formula as settleAmountWatcher.
                if ("1".equals(biddingFlag)) {
                    tvSettleNum2.setVisibility(View.VISIBLE);
                    tvSettleNumTitle2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(waybillDetail.getTotalPrice())) {
                        double num = Double.valueOf(waybillDetail.getTotalPrice());
                        if (!TextUtils.isEmpty(waybillDetail.getRate())) {
                            DecimalFormat decimalFormat = new DecimalFormat("0.00");
                            tvSettleNum2.setText(GoodsFormatter.getPriceUnit(decimalFormat.format((num * 100) / (100 - Double.valueOf(waybillDetail.getRate())))));
                        }
                    }
                } else {
                    tvSettleNum2.setVisibility(View.GONE);
                    tvSettleNumTitle2.setVisibility(View.GONE);
                }
            }
        }

        // Requested on every detail response, even a null one. The result only feeds
        // refreshTaxRate.
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        if (loginVo != null && loginVo.getCompany() != null) {
            mPresenter.getCompanyDetail(loginVo.getCompany().getCompanyId());
        }
    }

    /**
     * Stored only. The real rate label changes on the next card or settle sync, not when this
     * arrives.
     */
    @Override
    public void getCompanyDetailSuccess(OwnerDetailVo ownerDetail) {
        companyDetail = ownerDetail;
    }

    /**
     * Result of a weight edit. It updates the total label, the detail's total, driver total and
     * driver cash price, and checks the quotas against the new driver total.
     */
    @Override
    public void getWayBillTotalPriceSuccess(WaybillTotalCostVo waybillTotalCostVo) {
        tvSettleNum.setText(GoodsFormatter.getPriceUnit(waybillTotalCostVo.getTotalPrice()));
        waybillDetail.setTotalPrice(waybillTotalCostVo.getTotalPrice());
        waybillDetail.setDriverTotalPrice(waybillTotalCostVo.getDriverTotalPrice());
        waybillDetail.setRealDriverCashPrice(waybillTotalCostVo.getDriverTotalPrice());
        refreshPayeeQuota(TextUtils.isEmpty(waybillTotalCostVo.getDriverTotalPrice()) ? 0d : Double.valueOf(waybillTotalCostVo.getDriverTotalPrice()));
    }

    /**
     * Compares one amount with the selected payee's four unused quotas. A quota the amount exceeds
     * gets a red "(超额)" suffix through Html.fromHtml. "02" waybills write to the second set of
     * labels.
     */
    private void refreshPayeeQuota(double amount) {
        if (selectedPayee == null) {
            return;
        }
        // Uses the device locale's NumberFormat, so in a locale with comma grouping 12345 shows as
        // "12,345元".
        NumberFormat numberFormat = NumberFormat.getInstance();

        if ("02".equals(waybillDetail.getBusinessType())) {
            if (selectedPayee != null) {
                // Example: an amount of 5000 against a driver quota of 3000 shows the 3000
                // followed by the red suffix. An amount of 2000 shows the plain value.
                if (amount > selectedPayee.getDriverUnUsedQuota()) {
                    tvDriverAuth2.setText(Html.fromHtml(numberFormat.format(selectedPayee.getDriverUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvDriverAuth2.setText(numberFormat.format(selectedPayee.getDriverUnUsedQuota()) + "元");
                }
                if (amount > selectedPayee.getPayeeUnUsedQuota()) {
                    tvPayeeAuth2.setText(Html.fromHtml(numberFormat.format(selectedPayee.getPayeeUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvPayeeAuth2.setText(numberFormat.format(selectedPayee.getPayeeUnUsedQuota()) + "元");
                }

                if (amount > selectedPayee.getDriverPayUnUsedQuota()) {
                    tvDriverPay2.setText(Html.fromHtml(numberFormat.format(selectedPayee.getDriverPayUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvDriverPay2.setText(numberFormat.format(selectedPayee.getDriverPayUnUsedQuota()) + "元");
                }
                if (amount > selectedPayee.getPayeePayUnUsedQuota()) {
                    tvPayeePay2.setText(Html.fromHtml(numberFormat.format(selectedPayee.getPayeePayUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvPayeePay2.setText(numberFormat.format(selectedPayee.getPayeePayUnUsedQuota()) + "元");
                }
            }
        } else {
            if (selectedPayee != null) {
                if (amount > selectedPayee.getDriverUnUsedQuota()) {
                    tvDriverAuth.setText(Html.fromHtml(numberFormat.format(selectedPayee.getDriverUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvDriverAuth.setText(numberFormat.format(selectedPayee.getDriverUnUsedQuota()) + "元");
                }
                if (amount > selectedPayee.getPayeeUnUsedQuota()) {
                    tvPayeeAuth.setText(Html.fromHtml(numberFormat.format(selectedPayee.getPayeeUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvPayeeAuth.setText(numberFormat.format(selectedPayee.getPayeeUnUsedQuota()) + "元");
                }
                if (amount > selectedPayee.getDriverPayUnUsedQuota()) {
                    tvDriverPay.setText(Html.fromHtml(numberFormat.format(selectedPayee.getDriverPayUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvDriverPay.setText(numberFormat.format(selectedPayee.getDriverPayUnUsedQuota()) + "元");
                }
                if (amount > selectedPayee.getPayeePayUnUsedQuota()) {
                    tvPayeePay.setText(Html.fromHtml(numberFormat.format(selectedPayee.getPayeePayUnUsedQuota()) + "元" + "<font color='#c30125'>(超额)</font>"));
                } else {
                    tvPayeePay.setText(numberFormat.format(selectedPayee.getPayeePayUnUsedQuota()) + "元");
                }

            }
        }

    }


    /**
     * String variant of the total result. It updates only the total and checks the quotas against
     * it; the driver totals stay as they were.
     */
    @Override
    public void getWayBillTotalPriceSuccess(String amount) {
        tvSettleNum.setText(GoodsFormatter.getPriceUnit(amount));
        waybillDetail.setTotalPrice(amount);
        refreshPayeeQuota(TextUtils.isEmpty(amount) ? 0d : Double.valueOf(amount));
    }


    /**
     * Chooses the initial payee in three passes: the default or already-paid payee, then for "01"
     * the payee whose id card matches the detail's payeeInfo, which overrides the first pass, then
     * the first list entry if no id card was chosen. It then refreshes the quotas and wires the
     * spinner.
     */
    @Override
    public void getDriverPayeeSuccess(List<DriverPayee> driverPayees) {
        if (driverPayees != null && driverPayees.size() > 0) {
            int selectIndex = -1;
            for (int i = 0; i < driverPayees.size(); i++) {
                DriverPayee driverPayee = driverPayees.get(i);
                // Only payees with a name, a bank card and a bind status other than 0 can be
                // picked automatically.
                if (!TextUtils.isEmpty(driverPayee.getPayeeName()) && !TextUtils.isEmpty(driverPayee.getBankCard()) && driverPayee.getBindBankcardStatus() != 0) {
                    if (useDefaultPayee) {
                        if ("1".equals(driverPayee.getDefaultType())) {
                            payeeIdCard = driverPayee.getIdCard();
                            payeeName = driverPayee.getPayeeName();
                            payeeId = driverPayee.getPayeeId();
                            selectedPayee = driverPayee;
                            selectIndex = i;
                            break;
                        }
                    } else if (firstPayeeId != null && firstPayeeId.equals(driverPayee.getPayeeId())) {
                        payeeIdCard = driverPayee.getIdCard();
                        payeeName = driverPayee.getPayeeName();
                        payeeId = driverPayee.getPayeeId();
                        selectedPayee = driverPayee;
                        selectIndex = i;
                        // A payee already fixed by an earlier payment can't be changed, so the
                        // spinner is locked.
                        mMaterialSpinner.setClickable(false);
                        mMaterialSpinner.setEnabled(false);
                        break;
                    }

                }
            }
            if (waybillDetail != null && "01".equals(waybillDetail.getBusinessType())) {
                for (int i = 0; i < driverPayees.size(); i++) {
                    DriverPayee driverPayee = driverPayees.get(i);
                    if (driverPayee != null && !TextUtils.isEmpty(driverPayee.getPayeeName()) && !TextUtils.isEmpty(driverPayee.getBankCard()) && driverPayee.getBindBankcardStatus() != 0) {
                        if (waybillDetail != null && waybillDetail.getPayeeInfo() != null && !TextUtils.isEmpty(waybillDetail.getPayeeInfo().getIdCard()) && waybillDetail.getPayeeInfo().getIdCard().equals(driverPayee.getIdCard())) {
                            payeeIdCard = driverPayee.getIdCard();
                            payeeName = driverPayee.getPayeeName();
                            payeeId = driverPayee.getPayeeId();
                            selectedPayee = driverPayee;
                            selectIndex = i;
                            break;

                        }
                    }
                }
            }
            // The fallback takes entry 0 without the eligibility check above. onCheckClick's
            // id-card and bank-card checks then stop submission if it is incomplete.
            if (TextUtils.isEmpty(payeeIdCard)) {
                payeeIdCard = driverPayees.get(0).getIdCard();
                payeeName = driverPayees.get(0).getPayeeName();

                payeeId = driverPayees.get(0).getPayeeId();
                selectedPayee = driverPayees.get(0);
                selectIndex = 0;
            }

            // The amount checked is the driver total, or for fixed-price "02" the sum of first,
            // receipt and arrive payments, e.g. 100 + 50 + 200 = 350.
            double amount = 0d;
            if ("02".equals(waybillDetail.getBusinessType())) {
                if ("1".equals(biddingFlag)) {
                    amount = TextUtils.isEmpty(waybillDetail.getDriverTotalPrice()) ? 0 : Double.valueOf(waybillDetail.getDriverTotalPrice());
                } else {
                    amount = waybillDetail.getFirstPayment() + waybillDetail.getReceiptPayment() + waybillDetail.getArrivePayment();
                }
            } else {
                amount = TextUtils.isEmpty(waybillDetail.getDriverTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getDriverTotalPrice());
            }
            refreshPayeeQuota(amount);

            mMaterialSpinner.setTextSize(17);
            DriverPayeeAdapter driverPayeeAdapter = new DriverPayeeAdapter(activity, driverPayees);
            mMaterialSpinner.setAdapter(driverPayeeAdapter);
            // Replaces the spinner's own item handling, so selection, collapse and the payee
            // fields are all set here.
            mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Treats the dropdown rows as skipping the selected entry. Example: with index
                    // 2 selected, tapping row 2 maps to adapter index 3 and row 1 stays 1.
                    if (position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount()) {
                        ++position;
                    }

                    DriverPayee driverPayee = (DriverPayee) mMaterialSpinner.getAdapter().get(position);
                    // Ineligible payees are ignored: the dropdown stays open and the selection is
                    // unchanged.
                    if (TextUtils.isEmpty(driverPayee.getPayeeName()) || TextUtils.isEmpty(driverPayee.getBankCard()) || driverPayee.getBindBankcardStatus() == 0) {
                        return;
                    }
                    mMaterialSpinner.setSelectedIndex(position);
                    MaterialSpinnerBaseAdapter adapter = mMaterialSpinner.getAdapter();
                    Object item = adapter.get(position);
                    adapter.notifyItemSelected(position);
                    mMaterialSpinner.setText(item.toString());
                    mMaterialSpinner.collapse();
                    // Reads the source list with the adapter index, which assumes the adapter
                    // keeps driverPayees in its original order.
                    payeeIdCard = driverPayees.get(position).getIdCard();
                    payeeName = driverPayees.get(position).getPayeeName();
                    payeeId = driverPayees.get(position).getPayeeId();
                    selectedPayee = driverPayees.get(position);

                    double amount = 0d;
                    if ("02".equals(waybillDetail.getBusinessType())) {
                        if ("1".equals(biddingFlag)) {
                            amount = TextUtils.isEmpty(waybillDetail.getDriverTotalPrice()) ? 0 : Double.valueOf(waybillDetail.getDriverTotalPrice());
                        } else {
                            amount = waybillDetail.getFirstPayment() + waybillDetail.getReceiptPayment() + waybillDetail.getArrivePayment();
                        }
                    } else {
                        amount = TextUtils.isEmpty(waybillDetail.getDriverTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getDriverTotalPrice());
                    }
                    refreshPayeeQuota(amount);
                }
            });
            // Shows the chosen payee. selectIndex is -1 only when no pass matched yet payeeIdCard
            // was already set earlier.
            mMaterialSpinner.setSelectedIndex(selectIndex);
        }
    }

    //按实际运费与应付运费的差异刷新运费差异原因选项
    private void setupDiffReasonSpinner(double num) {
        // Called only from the debounced runnable, which is posted only once waybillDetail is set.
        // A settle amount above the total offers the extra-cost reasons, one below it the loss
        // reasons, and an equal amount hides the row.
        List<String> items = new ArrayList<>();
        // Example: total 1000 with settle 1200 offers "压车费" and "临时加价". Settle 900 offers "货损" and
        // "运输延迟". Both lists start with "请选择" and end with "其他原因".
        if (num > (TextUtils.isEmpty(waybillDetail.getTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getTotalPrice()))) {
            //提示：运费大了
            llDiffReason.setVisibility(View.VISIBLE);
            items.add("请选择");
            items.add("压车费");
            items.add("临时加价");
            items.add("其他原因");
            diffReason = "";
        } else if (num == (TextUtils.isEmpty(waybillDetail.getTotalPrice()) ? 0d : Double.valueOf(waybillDetail.getTotalPrice()))) {
            // The adapter is still replaced with an empty list, and diffReason keeps its old
            // value; onCheckClick ignores it when the amounts match.
            llDiffReason.setVisibility(View.GONE);
        } else {
            llDiffReason.setVisibility(View.VISIBLE);
            items.add("请选择");
            items.add("货损");
            items.add("运输延迟");
            items.add("其他原因");
            diffReason = "";
        }

        spinnerDiffReason.setTextSize(17);
        // DriverPayeeAdapter is reused here with plain strings as the items.
        final DriverPayeeAdapter<String> diffReasonAdapter = new DriverPayeeAdapter<>(CheckWayBillActivity.this, items);
        spinnerDiffReason.setAdapter(diffReasonAdapter);
        spinnerDiffReason.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same selected-entry skip as the payee spinner: with "请选择" selected at index 0,
                // tapping row 0 gives index 1.
                if (position >= spinnerDiffReason.getSelectedIndex() && position < spinnerDiffReason.getAdapter().getCount()) {
                    ++position;
                }
                diffReason = (String) spinnerDiffReason.getAdapter().get(position);
                if (!TextUtils.isEmpty(diffReason)) {
                    spinnerDiffReason.setSelectedIndex(position);
                    MaterialSpinnerBaseAdapter adapter = spinnerDiffReason.getAdapter();
                    Object item = adapter.get(position);
                    adapter.notifyItemSelected(position);
                    spinnerDiffReason.setText(item.toString());
                    spinnerDiffReason.collapse();
                }
                // "其他原因" shows the free-text reason, which onCheckClick requires to be non-empty.
                if (diffReason.equals("其他原因")) {
                    llReason.setVisibility(View.VISIBLE);
                } else {
                    llReason.setVisibility(View.GONE);
                }
                // The placeholder item is stored as "", so onCheckClick treats it as no reason
                // chosen.
                if ("请选择".equals(diffReason)) {
                    diffReason = "";
                }
            }
        });


    }

    /**
     * Cash left after both card amounts, before insurance is subtracted. Both sync methods write
     * it, and getWayBillDetailSuccess reads it.
     */
    private BigDecimal remainingAmount;

    /**
     * Ratio-to-amount direction: derives both card amounts from the total and the two percentages,
     * narrows every amount and ratio filter so the two cards together can't exceed the total, and
     * updates remaining cash and the real rate.
     */
    private void syncOilGasAmounts(String totalText, String lngRatioText, String oilRatioText) {
        // The amount watchers are detached so writing the derived amounts doesn't run
        // syncOilGasRatios and rewrite the ratios being typed.
        tv_oilmoney_edit.removeTextChangedListener(oilAmountWatcher);
        tv_gasmoney_edit.removeTextChangedListener(gasAmountWatcher);

        // Empty text counts as 0. Non-numeric text, such as a lone ".", makes parseDouble throw.
        double total = Double.parseDouble(TextUtils.isEmpty(totalText) ? "0" : totalText);
        double lngRatio = Double.parseDouble(TextUtils.isEmpty(lngRatioText) ? "0" : lngRatioText);
        double oilRatio = Double.parseDouble(TextUtils.isEmpty(oilRatioText) ? "0" : oilRatioText);

        // new BigDecimal(double) keeps the double's exact binary value, so the scale-2 divides
        // below do the rounding to cents.
        BigDecimal totalAmounti = new BigDecimal(total);
        BigDecimal lngRatioi = new BigDecimal(lngRatio);
        BigDecimal oilRatioi = new BigDecimal(oilRatio);

        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP. Example: total 1000 with oil 12.5% and LNG
        // 20% gives 125.00 and 200.00.
        BigDecimal oilAmoiunti = totalAmounti.multiply(oilRatioi).divide(new BigDecimal(100), 2, 4);
        BigDecimal lngAmountI = totalAmounti.multiply(lngRatioi).divide(new BigDecimal(100), 2, 4);

        // Each card is capped at the total minus the other card's amount. With the numbers above,
        // oil may reach 800 and LNG 875.
        tv_oilmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, totalAmounti.subtract(lngAmountI).doubleValue(), 2)});
        tv_gasmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, totalAmounti.subtract(oilAmoiunti).doubleValue(), 2)});

        tv_oilmoney_edit.setText(String.valueOf(oilAmoiunti));
        tv_gasmoney_edit.setText(String.valueOf(lngAmountI));

        // Ratio caps follow the same rule in percent: (1000 - 200) * 100 / 1000 = 80.0000 for oil
        // and 87.5000 for LNG. A zero total caps both at 0, which also avoids dividing by zero.
        if (total > 0) {
            double oilRatioIM = totalAmounti.subtract(lngAmountI).multiply(new BigDecimal(100)).divide(totalAmounti, 4, 4).doubleValue();
            tv_oilmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, oilRatioIM, 4)});

            double lngRatioIM = totalAmounti.subtract(oilAmoiunti).multiply(new BigDecimal(100)).divide(totalAmounti, 4, 4).doubleValue();
            tv_gasmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, lngRatioIM, 4)});
        } else {
            tv_oilmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 0d, 4)});
            tv_gasmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 0d, 4)});
        }
        // Example: 1000 - 200 - 125 = 675. A "01" waybill with an insurance price of 30 then shows
        // 645 as remaining cash.
        remainingAmount = totalAmounti.subtract(lngAmountI).subtract(oilAmoiunti);
        if (waybillDetail != null) {
            if (waybillDetail.getInsurancePrice() != null && "01".equals(waybillDetail.getBusinessType())) {
                tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat("" + (remainingAmount.doubleValue() - waybillDetail.getInsurancePrice().doubleValue())));
            } else {
                tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(remainingAmount.toString()));
            }
        } else {
            tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(remainingAmount.toString()));
        }

        // Reattached only after both amount fields hold their new values.
        tv_oilmoney_edit.addTextChangedListener(oilAmountWatcher);
        tv_gasmoney_edit.addTextChangedListener(gasAmountWatcher);
        // Recomputes the real rate from the ratio fields. It does nothing until the company detail
        // has arrived.
        refreshTaxRate();

    }

    /**
     * Writes a price-formatted value without firing the field's watcher. settleAmountWatcher uses
     * it to zero both cards before one combined sync.
     */
    private void setTextWithoutWatcher(EditText editText, TextWatcher watcher, String text) {
        editText.removeTextChangedListener(watcher);
        editText.setText(GoodsFormatter.getPriceFormat(text));
        editText.addTextChangedListener(watcher);
    }

    /**
     * Amount-to-ratio direction: from the total and both card amounts it narrows the filters, sets
     * remaining cash, checks quotas against it, and writes both percentages with the ratio
     * watchers detached so the amounts aren't recomputed in turn.
     */
    private void syncOilGasRatios(String totalText, String lngAmountText, String oilAmountText) {
        tv_oilmoney_edit_pr.removeTextChangedListener(oilRatioWatcher);
        tv_gasmoney_edit_pr.removeTextChangedListener(gasRatioWatcher);

        double total = Double.parseDouble(TextUtils.isEmpty(totalText) ? "0" : totalText);
        double lngAmount = Double.parseDouble(TextUtils.isEmpty(lngAmountText) ? "0" : lngAmountText);
        double oilAmount = Double.parseDouble(TextUtils.isEmpty(oilAmountText) ? "0" : oilAmountText);

        BigDecimal totalAmount = new BigDecimal(total);
        BigDecimal lngAmounti = new BigDecimal(lngAmount);
        BigDecimal oilAmounti = new BigDecimal(oilAmount);

        // The amount caps use the amounts as entered. Example: total 800 with oil 120 and LNG 80
        // lets oil reach 720 and LNG 680.
        tv_oilmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, totalAmount.subtract(lngAmounti).doubleValue(), 2)});
        tv_gasmoney_edit.setFilters(new InputFilter[]{new DecimalRangeFilter(0, totalAmount.subtract(oilAmounti).doubleValue(), 2)});

        remainingAmount = totalAmount.subtract(lngAmounti).subtract(oilAmounti);
        if (waybillDetail != null) {
            if (waybillDetail.getInsurancePrice() != null && "01".equals(waybillDetail.getBusinessType())) {
                tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat("" + (remainingAmount.doubleValue() - waybillDetail.getInsurancePrice().doubleValue())));
            } else {
                tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(remainingAmount.toString()));
            }
        } else {
            tv_relmoney_pay_cont.setText(GoodsFormatter.getPriceFormat(remainingAmount.toString()));

        }
        // Quotas are checked against the remaining-cash label, parsed back from its text, and not
        // against the total.
        refreshPayeeQuota(TextUtils.isEmpty(tv_relmoney_pay_cont.getText().toString()) ? 0d : Double.valueOf(tv_relmoney_pay_cont.getText().toString()));
        if (total > 0) {
            double oilRatioIM = totalAmount.subtract(lngAmounti).multiply(new BigDecimal(100)).divide(totalAmount, 4, 4).doubleValue();
            tv_oilmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, oilRatioIM, 4)});
            double lngRatioIM = totalAmount.subtract(oilAmounti).multiply(new BigDecimal(100)).divide(totalAmount, 4, 4).doubleValue();
            tv_gasmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, lngRatioIM, 4)});

            // Example: oil 120 and LNG 80 on a total of 800 give 15.0000 and 10.0000, with 4
            // decimal places and half-up rounding.
            tv_oilmoney_edit_pr.setText(String.valueOf(oilAmounti.multiply(new BigDecimal(100)).divide(totalAmount, 4, 4)));
            tv_gasmoney_edit_pr.setText(String.valueOf(lngAmounti.multiply(new BigDecimal(100)).divide(totalAmount, 4, 4)));
        } else {
            tv_oilmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 0d, 4)});
            tv_gasmoney_edit_pr.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 0d, 4)});
            // A zero or empty total resets both ratios to "0", so no percentage is derived from a
            // missing base.
            tv_oilmoney_edit_pr.setText("0");
            tv_gasmoney_edit_pr.setText("0");
        }
        // Reattached after the writes, so only later typing in a ratio field recomputes the
        // amounts.
        tv_oilmoney_edit_pr.addTextChangedListener(oilRatioWatcher);
        tv_gasmoney_edit_pr.addTextChangedListener(gasRatioWatcher);
        refreshTaxRate();
    }

    private void refreshTaxRate() {

        // This does nothing until the company detail has arrived, so until then the real rate
        // label keeps the value set from the waybill detail. An empty rate also leaves it as is.
        if (null != companyDetail && waybillDetail != null && !TextUtils.isEmpty(waybillDetail.getRate())) {
            //实际费率 = 费率 - (油卡比例*油卡费率 + 气卡比例*气卡费率)
            String oiliString = tv_oilmoney_edit_pr.getText().toString();
            // Empty ratio fields count as 0%, which leaves the rate unchanged for that card.
            String lngString = tv_gasmoney_edit_pr.getText().toString().trim();

            BigDecimal oilDecimal = new BigDecimal(0);
            BigDecimal lngDecimal = new BigDecimal(0);

            if (null != oiliString && !TextUtils.isEmpty(oiliString)) {
                oilDecimal = new BigDecimal(oiliString);
            }

            if (null != lngString && !TextUtils.isEmpty(lngString)) {
                lngDecimal = new BigDecimal(lngString);
            }

            BigDecimal taxOil = new BigDecimal(companyDetail.getDropValue());  //油卡
            BigDecimal taxLng = new BigDecimal(companyDetail.getLngdropValue());  //气卡


            BigDecimal realRateDecimal = new BigDecimal(waybillDetail.getRate());
            // Example: rate 9, oil ratio 15 with a drop value of 0.02 and LNG ratio 10 with 0.03
            // give 9 - (0.3 + 0.3) = 8.4, shown as "8.40%".
            realRateDecimal = realRateDecimal.subtract((oilDecimal.multiply(taxOil)).add(lngDecimal.multiply(taxLng)));

            tvSettle_tatio_real.setText(ratioFormat.format(realRateDecimal) + "%");
        }
    }

    /**
     * Opens the short-transport editor for this waybill, with "waitUpload" set when the status is
     * 1. Its result comes back under REQUEST_SHORT_TRANS_MODIFY, which reloads the detail and
     * stores the returned transport data and photos.
     */
    @OnClick(R.id.llWeightPaperDetail)
    public void onWeightPaperDetailClick(View v) {
        ARouter.getInstance().build("/logiso_app/ShortTransModifyWaybillActivity")
                .withString("waybillId", waybillDetail.getWaybillId())
                .withBoolean("waitUpload", waybillDetail.getStatus() == 1)
                .navigation(activity, AppConstants.REQUEST_SHORT_TRANS_MODIFY);
    }
}
