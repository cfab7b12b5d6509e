/*
 * Shows the settlement screen for one waybill and submits the settlement. settleListVo and
 * biddingFlag come from the launching Intent, and initView hands them to
 * SettlePresenter2.getMessages. The presenter answers through the PayView callbacks, which fill
 * the waybill, price, balance, vehicle type and payee views. Those callbacks also leave state in
 * shared fields: wayBillDetail feeds the photo screens, payeeId and defaultPayee steer payee
 * preselection, and selectedPayee plus payInfo go to toSettle when the settle button is tapped. A
 * biddingFlag of "1" locks the payee spinner and hides the cost breakdown lines.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.mvp.adapter.DriverPayeeAdapter;
import com.weldadex.logisticsowner.presenter.SettlePresenter2;
import com.weldadex.logisticsowner.view.PayView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerBaseAdapter;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/SettleActivity")
public class SettleActivity extends MBaseActivity<SettlePresenter2> implements PayView{
    /**
     * Last waybill detail delivered to getWayBillSuccess; while it is null the two photo buttons
     * ignore taps.
     */
    private WayBillListDetailVo wayBillDetail;
    /**
     * Settlement row from the Intent whose waybill id and driver id drive every request; when it
     * is null, initView requests nothing and the settle tap does nothing.
     */
    @Autowired(name = "settleListVo")
    SettleListVo.ListBean settleListVo;
    /**
     * Only the exact string "1" selects the bidding layout and the platform service price; any
     * other value, null included, takes the normal branch.
     */
    @Autowired(name = "biddingFlag")
    String biddingFlag;
    /**
     * 上传/装车磅单
     */
    @BindView(R.id.llLoadPaper)
    LinearLayout llLoadPaper;
    @BindView(R.id.llUploadPaper)
    LinearLayout llUploadPaper;
    @BindView(R.id.llLoadPrice)
    LinearLayout llLoadPrice;
    @BindView(R.id.llUploadPrice)
    LinearLayout llUploadPrice;
    @BindView(R.id.llCargo)
    LinearLayout llCargo;
    @BindView(R.id.llWeightPaperDetail)
    LinearLayout llWeightPaperDetail;
    @BindView(R.id.spinner)
    MaterialSpinner mMaterialSpinner;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvTruckType)
    TextView tvTruckType;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPriceExplain)
    TextView tvPriceExplain;
    @BindView(R.id.tvInsurancePrice)
    TextView tvInsurancePrice;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvCargo)
    TextView tvCargo;
    @BindView(R.id.tvLoadPrice)
    TextView tvLoadPrice;
    @BindView(R.id.tvUploadPrice)
    TextView tvUploadPrice;
    @BindView(R.id.tvDriverName)
    TextView tvDriverName;
    @BindView(R.id.tvLoadTime)
    TextView tvLoadTime;
    @BindView(R.id.tvUpLoadTime)
    TextView tvUpLoadTime;
    @BindView(R.id.tvTruckNo)
    TextView tvTruckNo;
    @BindView(R.id.tvLoadAmount)
    TextView tvLoadAmount;
    @BindView(R.id.tvUploadAmount)
    TextView tvUploadAmount;
    @BindView(R.id.tvServiceRate)
    TextView tvServiceRate;
    @BindView(R.id.tvServiceRate_pr)
    TextView tvServiceRate_pr;

    //实结
    @BindView(R.id.tvRealTotalPrice)//实结总价
    TextView tvRealTotalPrice;
    @BindView(R.id.tvRealTotalPriceTitle)//实结总价
    TextView tvRealTotalPriceTitle;
    @BindView(R.id.tvRealDriverCashPrice)//现金
    TextView tvRealDriverCashPrice;
    @BindView(R.id.tvRealDriverCashPriceTitle)//现金
    TextView tvRealDriverCashPriceTitle;
    @BindView(R.id.tvRealDriverOilPrice)//油费
    TextView tvRealDriverOilPrice;
    @BindView(R.id.tvRealDriverOilPriceTitle)//油费
    TextView tvRealDriverOilPriceTitle;
    @BindView(R.id.tvRealDriverLngPrice)//LNG
    TextView tvRealDriverLngPrice;
    @BindView(R.id.tvRealDriverLngPriceTitle)//LNG
    TextView tvRealDriverLngPriceTitle;
    @BindView(R.id.tvServicePrice)//服务费
    TextView tvServicePrice;
    @BindView(R.id.tvServicePriceTitle)//服务费
    TextView tvServicePriceTitle;

    /**
     * 默认收款人
     */
    private DriverPayee defaultPayee;
    /**
     * Payee sent with the settle request: set to the preselected entry when a non-empty payee list
     * arrives and replaced on each spinner tap, so it stays null until then.
     */
    private DriverPayee selectedPayee;
    /**
     * Copied from the default payee and compared with each list entry's id to pick the preselected
     * spinner item.
     */
    private String payeeId;

    /**
     * Price breakdown from getPayInfoSuccess, passed unchanged to toSettle; null until that
     * callback has run.
     */
    private PayInfo payInfo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_settle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity; every view access
        // below depends on it.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SettlePresenter2();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle bundle) {
        setTitle(R.string.main_settle);
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // All three photo rows start hidden; getWayBillSuccess later reveals either the two paper
        // rows or the detail row, depending on the business type.
        llLoadPaper.setVisibility(View.GONE);
        llUploadPaper.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.GONE);
        // Without a settlement row no data is requested, so none of the callbacks fill the screen.
        if (settleListVo != null) {
            mPresenter.getMessages(settleListVo, biddingFlag);
        }
        // For "1" the payee cannot be changed, and of the real breakdown only the total line
        // stays; the cash, oil, LNG and service lines are hidden. The else branch sets the same
        // views back to enabled and visible.
        if ("1".equals(biddingFlag)){//竞价议价
            mMaterialSpinner.setEnabled(false);
            mMaterialSpinner.setClickable(false);
            mMaterialSpinner.setTextColor(getResources().getColor(com.m7.imkfsdk.R.color.color_aaaaaa));

            tvRealTotalPriceTitle.setText(getResources().getString(R.string.settle_pay_real_total_price));
            tvRealDriverCashPriceTitle.setVisibility(View.GONE);
            tvRealDriverCashPrice.setVisibility(View.GONE);
            tvRealDriverOilPriceTitle.setVisibility(View.GONE);
            tvRealDriverOilPrice.setVisibility(View.GONE);
            tvRealDriverLngPriceTitle.setVisibility(View.GONE);
            tvRealDriverLngPrice.setVisibility(View.GONE);
            tvServicePriceTitle.setVisibility(View.GONE);
            tvServicePrice.setVisibility(View.GONE);
        }else{
            mMaterialSpinner.setEnabled(true);
            mMaterialSpinner.setClickable(true);
            mMaterialSpinner.setTextColor(getResources().getColor(com.weldadex.bankselect.R.color.color_333333));

            tvRealTotalPriceTitle.setText(getResources().getString(R.string.settle_pay_real_total_price));
            tvRealDriverCashPriceTitle.setVisibility(View.VISIBLE);
            tvRealDriverCashPrice.setVisibility(View.VISIBLE);
            tvRealDriverOilPriceTitle.setVisibility(View.VISIBLE);
            tvRealDriverOilPrice.setVisibility(View.VISIBLE);
            tvRealDriverLngPriceTitle.setVisibility(View.VISIBLE);
            tvRealDriverLngPrice.setVisibility(View.VISIBLE);
            tvServicePriceTitle.setVisibility(View.VISIBLE);
            tvServicePrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects the path of each loading photo and opens the image viewer with the list under
     * "photos"; with no photos a toast is shown instead.
     */
    @OnClick(R.id.tvLoadPaper)
    public void onLoadPaperClick(View view) {
        if (wayBillDetail != null) {
            ArrayList<String> images = new ArrayList<>();
            if (wayBillDetail.getLoadingPhotos() != null) {
                for (int i = 0; i < wayBillDetail.getLoadingPhotos().size(); i++) {
                    images.add(wayBillDetail.getLoadingPhotos().get(i).getPath());
                }
            }
            if (images.size() > 0) {
                ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", images).navigation();
            } else {
                showToast(R.string.settle_waybill_photo_is_null);
            }
        }
    }

    /**
     * Works like onLoadPaperClick but uses the unload photos.
     */
    @OnClick(R.id.tvUploadPaper)
    public void onUpLoadPaperClick(View view) {
        if (wayBillDetail != null) {
            ArrayList<String> images = new ArrayList<>();
            if (wayBillDetail.getUnloadPhotos() != null) {
                for (int i = 0; i < wayBillDetail.getUnloadPhotos().size(); i++) {
                    images.add(wayBillDetail.getUnloadPhotos().get(i).getPath());
                }
            }
            if (images.size() > 0) {
                ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", images).navigation();
            } else {
                showToast(R.string.settle_waybill_photo_is_null);
            }
        }
    }

    /**
     * Opens the weight paper detail screen with the waybill's loading, unload and short transport
     * data; a null short transport photo type is sent as 0. This row is only made visible for
     * business type "03".
     */
    @OnClick(R.id.llWeightPaperDetail)
    public void onWeightPaperDetailClick(View view) {
        ARouter.getInstance().build("/logiso_app/WeightPaperDetailActivity")
                .withParcelableArrayList("loadingPhotos", wayBillDetail.getLoadingPhotos())
                .withParcelableArrayList("unloadPhotos", wayBillDetail.getUnloadPhotos())
                .withInt("shortTransportPhotoType", wayBillDetail.getShortTransportPhotoType() == null ? 0 : wayBillDetail.getShortTransportPhotoType())
                .withString("goodsUnit", wayBillDetail.getGoodsUnit())
                .withParcelableArrayList("waybillShortTransportVos", wayBillDetail.getWlWaybillShortTransportVos())
                .navigation();
    }

    /**
     * Sends the trimmed password, the waybill and driver ids, the chosen payee and the pay
     * breakdown to the presenter; selectedPayee and payInfo are passed as they are, even if their
     * callbacks have not arrived yet.
     */
    @OnClick(R.id.tvSettle)
    public void onSettleClick(View view) {
        String password = etPassword.getText().toString().trim();
        if (this.settleListVo != null) {
            mPresenter.toSettle(password, settleListVo.getWaybillId(), selectedPayee, settleListVo.getDriverId(), payInfo);
        }
    }

    /**
     * Fills the payee spinner. A null or empty list is replaced by a one-entry list holding
     * defaultPayee when one is known; if it is still empty the spinner is left untouched.
     * Preselection relies on payeeId, which is set only by getDriverPayeeSuccess_deful; before
     * that it is null and matches only an entry whose id is also null.
     */
    @Override
    public void getDriverPayeeSuccess(List<DriverPayee> data) {
        if ((data == null || data.size() == 0)) {
            if (defaultPayee!=null){
                data = new ArrayList<>();
                data.add(defaultPayee);
            }
        }
        if (data != null && data.size() > 0) {

            // An entry is preselected if its id equals payeeId. If payeeId matches nothing, the
            // first entry is used instead.
            int selectedIndex = -1;
            for (int i = 0; i < data.size(); i++){
                DriverPayee item = data.get(i);
                if (TextUtils.equals(payeeId, item.getPayeeId())) {
                    selectedIndex = i;
                    selectedPayee = item;
                    break;
                }
            }
            // With no matching default payee id, the first entry becomes the selection.
            if (selectedIndex < 0) {
                selectedIndex = 0;
                selectedPayee = data.get(selectedIndex);
            }

            mMaterialSpinner.setTextSize(18);
            DriverPayeeAdapter adapter = new DriverPayeeAdapter<>(activity, data);
            mMaterialSpinner.setAdapter(adapter);
            // Keeps the list for the listener so that a spinner position maps back to its
            // DriverPayee.
            List<DriverPayee> payeeList = data;
            // Replaces the spinner's own item handling, so this listener must update the selected
            // index, text and dropdown state by itself.
            mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Treats the dropdown as listing every entry except the selected one, so rows
                    // at or after the selected index are shifted up by one. Example: with three
                    // payees and entry 1 selected, the dropdown shows entries 0 and 2, and a tap
                    // on row 1 becomes position 2.
                    if (position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount()) {
                        position++;
                    }
                    mMaterialSpinner.setSelectedIndex(position);
                    MaterialSpinnerBaseAdapter adapter = mMaterialSpinner.getAdapter();
                    Object item = adapter.get(position);
                    adapter.notifyItemSelected(position);
                    mMaterialSpinner.setText(item.toString());
                    mMaterialSpinner.collapse();
                    // Reads the same index from the same list the adapter was built on, so the
                    // stored payee matches the text shown.
                    selectedPayee = payeeList.get(position);
                }
            });

            if (selectedIndex >= 0) {
                mMaterialSpinner.setSelectedIndex(selectedIndex);
            }
        }
    }

    /**
     * Stores the default payee and its id for getDriverPayeeSuccess. When the default payee's ID
     * card equals the waybill driver's identity card, the spinner is locked so that the default
     * stays chosen; this check needs wayBillDetail, so it is skipped if the waybill has not
     * arrived yet.
     */
    @Override
    public void getDriverPayeeSuccess_deful(DriverPayee data) {
        if (data!=null){
            defaultPayee = data;
            payeeId = defaultPayee.getPayeeId();
            if (defaultPayee != null && wayBillDetail!=null && wayBillDetail.getDriver()!=null && defaultPayee.getIdCard().equals(wayBillDetail.getDriver().getIdentityCard())){
                //相同则可以默认选择
                mMaterialSpinner.setEnabled(false);
                mMaterialSpinner.setClickable(false);
                mMaterialSpinner.setTextColor(getResources().getColor(com.m7.imkfsdk.R.color.color_aaaaaa));
            }
        }
    }

    /**
     * Stores the waybill and fills its views. It also starts the payee list request and the
     * vehicle type lookup, whose answers arrive through getDriverPayeeSuccess and
     * getVehicleTypesSuccess.
     */
    @Override
    public void getWayBillSuccess(WayBillListDetailVo data) {
        if (data != null) {
            this.wayBillDetail = data;
            // A null insurance price shows as "--"; any other value shows as its text followed by
            // "元".
            tvInsurancePrice.setText(data.getInsurancePrice() == null ? "--" : data.getInsurancePrice().toString() + "元");
            // Payees are requested only when the settlement row names a driver.
            if (!TextUtils.isEmpty(settleListVo.getDriverId())) {
                mPresenter.getDriverPayees_norml(settleListVo.getWaybillId(), settleListVo.getDriverId());
            }

            // Business type "03" shows the single weight paper detail row instead of the separate
            // loading and unloading paper rows.
            if ("03".equals(data.getBusinessType())) {
                llLoadPaper.setVisibility(View.GONE);
                llUploadPaper.setVisibility(View.GONE);
                llWeightPaperDetail.setVisibility(View.VISIBLE);
            } else {
                llLoadPaper.setVisibility(View.VISIBLE);
                llUploadPaper.setVisibility(View.VISIBLE);
                llWeightPaperDetail.setVisibility(View.GONE);
            }

            // Uses the waybill's own Integer flag rather than the Intent string, and a null flag
            // counts as not bidding. For bidding waybills the loading and unloading price rows are
            // hidden, and the unit price below comes from the tax price instead of the price.
            if (data.getBiddingFlag()!=null && data.getBiddingFlag() == 1){
                llLoadPrice.setVisibility(View.GONE);
                llUploadPrice.setVisibility(View.GONE);
            }else{
                llLoadPrice.setVisibility(View.VISIBLE);
                llUploadPrice.setVisibility(View.VISIBLE);
            }
            tvGoodsName.setText(data.getGoodsName());
            String goodsUnit = data.getGoodsUnit();
            if (data.getBiddingFlag()!=null && data.getBiddingFlag() == 1){
                tvPrice.setText(GoodsFormatter.getPriceUnit(data.getTaxPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
            }else{
                tvPrice.setText(GoodsFormatter.getPriceUnit(data.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
            }
            if (data.getCargo() != null) {
                // cargoUnit is parsed as an integer and passed to the damage formatter together
                // with the goods unit.
                tvCargo.setText(GoodsFormatter.getDamageUnit(data.getCargo(), goodsUnit, Integer.valueOf(data.getCargoUnit())));
            } else {
                tvCargo.setText(App.instance.getString(R.string.placeholder));
            }
            // The cargo row is shown only for goods unit "01".
            if("01".equals(goodsUnit)){
                llCargo.setVisibility(View.VISIBLE);
            }else{
                llCargo.setVisibility(View.GONE);
            }
            tvLoadPrice.setText(GoodsFormatter.getPriceUnit(data.getLoadingPrice()));
            tvUploadPrice.setText(GoodsFormatter.getPriceUnit(data.getUnloadingPrice()));
            if (data.getDriver() != null) {
                tvDriverName.setText(data.getDriver().getRealName());
            } else {
                tvDriverName.setText(getResources().getString(R.string.placeholder));
            }
            tvLoadTime.setText(data.getLoadingTime());
            tvUpLoadTime.setText(data.getUnloadTime());
            tvTruckNo.setText(data.getTruckNo());
            if (data.getLoadingAmount() != null) {
                tvLoadAmount.setText(GoodsFormatter.getGoodsWithUnit(data.getLoadingAmount(), goodsUnit));
            } else {
                tvLoadAmount.setText(App.instance.getString(R.string.placeholder));
            }
            if (data.getUnloadAmount() != null) {
                tvUploadAmount.setText(GoodsFormatter.getGoodsWithUnit(data.getUnloadAmount(), goodsUnit));
            } else {
                tvUploadAmount.setText(App.instance.getString(R.string.placeholder));
            }
            if (data.getTruck() != null) {
                // The truck's vehicle type code is turned into a display name later, in
                // getVehicleTypesSuccess.
                mPresenter.getVehicleTypes(data.getTruck().getVehicleType());
            }
        }
    }

    @Override
    public void getPayInfoSuccess(PayInfo data) {
        // Stored before the null check, so a null answer clears any earlier breakdown that
        // onSettleClick would send.
        payInfo = data;
        if (data
                != null) {
            tvRealTotalPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealTotalPrice())));

            tvRealDriverCashPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverCashPrice())));
            tvRealDriverOilPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverOilPrice())));
            tvRealDriverLngPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(data.getRealDriverLNGPrice())));

            // The service line uses the platform service price for bidding and the
            // getServicePriceIn value otherwise, which matches the lines that initView shows in
            // each case.
            if ("1".equals(biddingFlag)){
                tvServicePrice.setText(GoodsFormatter.getPriceUnit(data.getPlatformServicePrice()));
            }else{
                tvServicePrice.setText(GoodsFormatter.getPriceUnit(data.getServicePriceIn()));
            }

            // The total and the second price view both show the real price.
            tvTotalPrice.setText(GoodsFormatter.getPriceUnit(data.getRealPrice()));
            tvPrice2.setText(GoodsFormatter.getPriceUnit(data.getRealPrice()));
            tvServiceRate.setText(GoodsFormatter.formatPrice(data.getRate()) + "%");
            tvServiceRate_pr.setText(GoodsFormatter.formatPrice(data.getRateNew()) + "%");
            tvPriceExplain.setText("运费");
        }
    }

    /**
     * A null or empty balance string is turned into null before formatting, so the formatter
     * decides how a missing balance is shown.
     */
    @Override
    public void getPayAccountInfoSuccess(String data) {
        String balance = null;
        if (!TextUtils.isEmpty(data)) {
            balance = data;
        }
        tvBalance.setText(GoodsFormatter.getPriceUnit(balance));
    }

    /**
     * Shows the name of the first dictionary entry whose value equals dictValue, skipping null
     * entries; if nothing matches, the truck type text is left unchanged.
     */
    @Override
    public void getVehicleTypesSuccess(List<DictVo> data, String dictValue) {
        if (data != null) {
            for (DictVo dict : data) {
                if (dict != null && dict.getDictValue().equals(dictValue)) {
                    tvTruckType.setText(dict.getDictName());
                    break;
                }
            }
        }
    }
}
