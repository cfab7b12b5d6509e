/*
 * Settlement screen for one payment batch of a waybill. It reads route extras, starts loading
 * through SettlePresenter2.getMessages, and fills its views from the PayView callbacks.
 * getWayBillSuccess stores the waybill detail, requests the payee list and the vehicle type, and
 * chooses this batch's amount as paymentAmount. getDriverPayeeSuccess_deful records payeeId, which
 * getDriverPayeeSuccess uses to preselect a payee, so the default payee must arrive before the
 * list for that preselection to take effect. The settle click sends paymentAmount, selectedPayee,
 * payInfo and the route values to toSettleTLT.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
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

@Route(path = "/logiso_app/SettleLDActivity")
public class SettleLDActivity extends MBaseActivity<SettlePresenter2> implements PayView {
    @BindView(R.id.tvLoadTime) TextView tvLoadTime;
    @BindView(R.id.tvUpLoadTime) TextView tvUpLoadTime;
    @BindView(R.id.tvTruckNo) TextView tvTruckNo;
    @BindView(R.id.tvLoadAmount) TextView tvLoadAmount;
    @BindView(R.id.tvUploadAmount) TextView tvUploadAmount;
    @BindView(R.id.tvTruckType) TextView tvTruckType;
    @BindView(R.id.spinner) MaterialSpinner mMaterialSpinner;

    @BindView(R.id.tvTotalPriceTitle) TextView tvTotalPriceTitle;
    @BindView(R.id.tvTotalPrice) TextView tvTotalPrice;
    @BindView(R.id.tvPrice2) TextView tvPrice2;
    @BindView(R.id.tvServiceRate) TextView tvServiceRate;
    @BindView(R.id.tvServicePrice) TextView tvServicePrice;
    @BindView(R.id.tvPriceExplain) TextView tvPriceExplain;
    @BindView(R.id.tvBalance) TextView tvBalance;
    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.tvGoodsName) TextView tvGoodsName;
    @BindView(R.id.tvGoodsUnit) TextView tvGoodsUnit;
    @BindView(R.id.tvDriverName) TextView tvDriverName;
    @BindView(R.id.tvfirstTitle) TextView tvfirstTitle;
    @BindView(R.id.tvfirst) TextView tvfirst;
    @BindView(R.id.tvServiceRate_pr) TextView tvServiceRate_pr;

    /**
     * The listing row being settled; when null, initView starts no loading and the settle click
     * does nothing.
     */
    @Autowired(name = "settleListVo") SettleListVo.ListBean settleListVo;
    @Autowired(name = "biddingFlag") String biddingFlag;
    /**
     * Values 1 to 5 select which payment of the waybill is settled and which title is shown; any
     * other value leaves the title unset and the amount at 0.
     */
    @Autowired(name = "payBatch") int payBatch;
    /**
     * Default payee id from getDriverPayeeSuccess_deful, matched against the payee list to choose
     * the initial spinner selection.
     */
    private String payeeId;
    /**
     * Payee sent on settle; it follows spinner taps and stays null until a non-empty payee list
     * arrives.
     */
    private DriverPayee selectedPayee;
    /**
     * Set in getWayBillSuccess; the photo buttons and the default-payee lock do nothing until it
     * is present.
     */
    private WayBillListDetailVo waybillDetail;
    /**
     * Service rate in percent, used to gross up the net batch amount when not bidding.
     */
    @Autowired(name = "rate") double rate;
    double paymentAmount; // 本次付款的金额
    @Autowired(name = "ltlSettlementId") String ltlSettlementId;
    @Autowired(name = "waybillPrice") double waybillPrice;
    /**
     * Stays null until getPayInfoSuccess runs, and is passed to the presenter as it is.
     */
    private PayInfo payInfo;


    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.logiso_activity_settle_for_ld;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SettlePresenter2();
        mPresenter.attachView(this, this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.main_settle);
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // The same titles are set again in getWayBillSuccess, so the title is right before and
        // after the waybill loads.
        if (payBatch == 1) {
            tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first1));
        } else if (payBatch == 2) {
            tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first2));
        } else if (payBatch == 3) {
            tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first3));
        } else if (payBatch == 4) {
            tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first4));
        } else if (payBatch == 5) {
            tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first5));
        }
        if (settleListVo != null) {
            mPresenter.getMessages(settleListVo, biddingFlag);
        }
        // A biddingFlag of "1" locks and greys the payee spinner and hides the grossed-up total;
        // any other value, including null, enables both.
        if ("1".equals(biddingFlag)) {
            mMaterialSpinner.setEnabled(false);
            mMaterialSpinner.setClickable(false);
            mMaterialSpinner.setTextColor(getResources().getColor(com.m7.imkfsdk.R.color.color_aaaaaa));
            tvTotalPriceTitle.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
        } else {
            mMaterialSpinner.setEnabled(true);
            mMaterialSpinner.setClickable(true);
            mMaterialSpinner.setTextColor(getResources().getColor(com.weldadex.bankselect.R.color.color_333333));
            tvTotalPriceTitle.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void getDriverPayeeSuccess_deful(DriverPayee payee) {
        if (payee != null) {
            payeeId = payee.getPayeeId();

            if (payee != null && waybillDetail != null && waybillDetail.getDriver() != null
                    && payee.getIdCard().equals(waybillDetail.getDriver().getIdentityCard())) {
                mMaterialSpinner.setEnabled(false);
                mMaterialSpinner.setClickable(false);
                mMaterialSpinner.setTextColor(getResources().getColor(com.m7.imkfsdk.R.color.color_aaaaaa));
            }
        }
    }

    @Override
    public void getDriverPayeeSuccess(List<DriverPayee> driverPayees) {
        // An empty or null list leaves the spinner and selectedPayee unchanged.
        if (driverPayees != null && driverPayees.size() > 0) {
            // For payees [A, B, C] with payeeId matching B, the loop stops at position 1. With no
            // match, the fallback below selects A at 0.
            int position = -1;
            for (int i = 0; i < driverPayees.size(); i++) {
                DriverPayee driverPayee = driverPayees.get(i);
                if (driverPayee != null && TextUtils.equals(payeeId, driverPayee.getPayeeId())) {
                    selectedPayee = driverPayee;
                    position = i;
                    break;
                }
            }
            if (position < 0) {
                selectedPayee = driverPayees.get(0);
                position = 0;
            }

            mMaterialSpinner.setTextSize(18);
            // The raw-typed adapter shares driverPayees, so spinner indices and driverPayees
            // indices refer to the same payees.
            final DriverPayeeAdapter adapter = new DriverPayeeAdapter<DriverPayee>(activity, driverPayees);
            // 设置适配器
            mMaterialSpinner.setAdapter(adapter);
            // 设置选择事件
            mMaterialSpinner.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // the spinner list leaves out the selected item, so later positions are shifted by one
                    if (position >= mMaterialSpinner.getSelectedIndex() && position < mMaterialSpinner.getAdapter().getCount()) {
                        position++;
                    }
                    DriverPayee item = (DriverPayee) mMaterialSpinner.getAdapter().get(position);
                    mMaterialSpinner.setSelectedIndex(position);
                    MaterialSpinnerBaseAdapter mAdapter = mMaterialSpinner.getAdapter();
                    final Object itemAtPosition = mAdapter.get(position);
                    mAdapter.notifyItemSelected(position);
                    mMaterialSpinner.setText(itemAtPosition.toString());
                    mMaterialSpinner.collapse();
                    // The shifted position indexes driverPayees, so the sent payee matches the
                    // text the spinner now shows.
                    selectedPayee = driverPayees.get(position);
                }
            });

            // Runs after the listener is installed.
            if (position >= 0) {
                mMaterialSpinner.setSelectedIndex(position);
            }
        }
    }

    @Override
    public void getVehicleTypesSuccess(List<DictVo> list, String vehicleType) {
        // The first entry whose dictValue equals vehicleType names the truck type; with no match
        // the text stays unchanged.
        if (list != null) {
            for (DictVo dictVo : list) {
                if (dictVo != null && dictVo.getDictValue().equals(vehicleType)) {
                    tvTruckType.setText(dictVo.getDictName());
                    return;
                }
            }
        }
    }

    @Override
    public void getWayBillSuccess(WayBillListDetailVo vo) {
        if (vo != null) {
            waybillDetail = vo;
            // Payees are requested only for a listing row that carries a driver id.
            if (!TextUtils.isEmpty(settleListVo.getDriverId())) {
                mPresenter.getDriverPayees_norml(settleListVo.getWaybillId(), settleListVo.getDriverId());
            }

            tvGoodsName.setText(vo.getGoodsName());
            tvGoodsUnit.setText(GoodsFormatter.getGoodsUnit(vo.getGoodsUnit()));
            if (vo.getDriver() != null) {
                tvDriverName.setText(vo.getDriver().getRealName());
            }

            tvLoadTime.setText(vo.getLoadingTime());
            tvUpLoadTime.setText(vo.getUnloadTime());
            tvTruckNo.setText(vo.getTruckNo());
            String goodsUnit = vo.getGoodsUnit();
            // A missing amount shows the placeholder string instead of a number.
            if (vo.getLoadingAmount() != null) {
                tvLoadAmount.setText(GoodsFormatter.getGoodsWithUnit(vo.getLoadingAmount(), goodsUnit));
            } else {
                tvLoadAmount.setText(App.instance.getString(R.string.placeholder));
            }
            if (vo.getUnloadAmount() != null) {
                tvUploadAmount.setText(GoodsFormatter.getGoodsWithUnit(vo.getUnloadAmount(), goodsUnit));
            } else {
                tvUploadAmount.setText(App.instance.getString(R.string.placeholder));
            }

            if (vo.getTruck() != null) {
                mPresenter.getVehicleTypes(vo.getTruck().getVehicleType());
            }
            // Stays 0 for batches 4 and 5 when the waybill has no oil or LNG amount, and for any
            // batch outside 1 to 5.
            double price = 0;
            if (payBatch == 1) {
                // When bidding, tvPrice2 shows the waybill's tax-included amount for the batch.
                // When not bidding, it is overwritten with the grossed-up value further down.
                if ("1".equals(biddingFlag) && vo.getTaxFirstPayment() != null) {
                    tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(vo.getTaxFirstPayment())));
                }
                price = vo.getFirstPayment();
                tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first1));
            } else if (payBatch == 2) {
                if ("1".equals(biddingFlag) && vo.getTaxArrivePayment() != null) {
                    tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(vo.getTaxArrivePayment())));
                }
                price = vo.getArrivePayment();
                tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first2));
            } else if (payBatch == 3) {
                if ("1".equals(biddingFlag) && vo.getTaxReceiptPayment() != null) {
                    tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(vo.getTaxReceiptPayment())));
                }
                price = vo.getReceiptPayment();
                tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first3));
            } else if (payBatch == 4) {
                if ("1".equals(biddingFlag) && vo.getTaxOilPayment() != null) {
                    tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(vo.getTaxOilPayment())));
                }
                if (vo.getOilPayment() != null) {
                    price = vo.getOilPayment().doubleValue();
                }
                tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first4));
            } else if (payBatch == 5) {
                if ("1".equals(biddingFlag) && vo.getTaxLngPayment() != null) {
                    tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(vo.getTaxLngPayment())));
                }
                if (vo.getLngPayment() != null) {
                    price = vo.getLngPayment().doubleValue();
                }
                tvfirstTitle.setText(getResources().getString(R.string.order_dispatch_first5));
            }
            // Service price is the listing row's invoice amount minus its waybill price, for
            // example 1050 - 1000 shows 50.
            tvServicePrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(settleListVo.getInvoiceAmount() - settleListVo.getWaybillPrice())));

            // This net batch amount is what the settle click sends, whatever totals are displayed.
            paymentAmount = price;
            if ("1".equals(biddingFlag)) {
                tvfirst.setText(GoodsFormatter.getPriceUnit("" + price));
            } else {
                tvfirst.setText(GoodsFormatter.getPriceUnit("" + price));
                // Grosses up the net amount by the rate: price 970 at rate 3 gives 97000 / 97 =
                // 1000. rate must stay below 100 for a positive, finite result.
                tvTotalPrice.setText(GoodsFormatter.getPriceUnit(String.valueOf(price * 100 / (100 - rate))));
                tvPrice2.setText(GoodsFormatter.getPriceUnit(String.valueOf(price * 100 / (100 - rate))));
            }
        }
    }

    @Override
    public void getPayInfoSuccess(PayInfo payInfo) {
        // Stored even when null, and settlement still passes it on.
        this.payInfo = payInfo;
        if (payInfo != null) {
            tvServiceRate.setText(GoodsFormatter.formatPrice(payInfo.getRate()) + "%");
            tvPriceExplain.setText("运费");
        }
    }

    @Override
    public void getPayAccountInfoSuccess(String amount) {
        // An empty balance string is turned into null before formatting.
        tvBalance.setText(GoodsFormatter.getPriceUnit(TextUtils.isEmpty(amount) ? null : amount));
    }

    @OnClick(R.id.tvLoadPaper) public void onLoadPaperClick(View view) {
        // An empty loading photo list shows the "no photo" toast instead of opening the viewer.
        if (waybillDetail != null && waybillDetail.getLoadingPhotos() != null) {
            ArrayList<String> photos = new ArrayList<>();
            for (int i = 0; i < waybillDetail.getLoadingPhotos().size(); i++) {
                photos.add(waybillDetail.getLoadingPhotos().get(i).getPath());
            }
            if (photos.size() > 0) {
                // The viewer receives the photo paths under the "photos" string-list extra.
                ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", photos).navigation();
            } else {
                showToast(R.string.settle_waybill_photo_is_null);
            }
        }
    }

    @OnClick(R.id.tvUploadPaper) public void onUpLoadPaperClick(View view) {
        // Mirrors the loading-photo handler for unload photos; a missing detail or photo list does
        // nothing and shows no toast.
        if (waybillDetail != null && waybillDetail.getUnloadPhotos() != null) {
            ArrayList<String> photos = new ArrayList<>();
            for (int i = 0; i < waybillDetail.getUnloadPhotos().size(); i++) {
                photos.add(waybillDetail.getUnloadPhotos().get(i).getPath());
            }
            if (photos.size() > 0) {
                ARouter.getInstance().build("/logiso_app/ImageShowActivity").withStringArrayList("photos", photos).navigation();
            } else {
                showToast(R.string.settle_waybill_photo_is_null);
            }
        }
    }

    /**
     * The password is trimmed and sent even when empty. This screen does not check it.
     */
    @OnClick(R.id.tvSettle) public void onSettleClick(View view) {
        String password = etPassword.getText().toString().trim();
        if (settleListVo != null) {
            // paymentAmount is sent as its double string, so 970 becomes "970.0".
            mPresenter.toSettleTLT(String.valueOf(paymentAmount), settleListVo.getPayee(), password, settleListVo.getWaybillId(), selectedPayee, ltlSettlementId, settleListVo.getDriverId(),  waybillPrice,payInfo,biddingFlag);
        }
    }
}
