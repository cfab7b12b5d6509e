/*
 * Shows the detail screen for one waybill. initView wires two one-column photo lists to their
 * adapters, shows the waybill id, asks the presenter for the detail using the intent's biddingFlag
 * and waybillId, and hides the load, unload and weight-paper rows by default.
 * getOrderDetailSuccess stores the WayBillListDetailVo it receives and fills the screen's
 * sections. It picks which rows to show from the bidding flag, business type, status and goods
 * unit. The click handlers read that stored detail to open the truck track map or the weight-paper
 * screen, so before a detail arrives the two location handlers do nothing.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.WayBillDetailPresenter;
import com.weldadex.logisticsowner.view.OrderDetailView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.paramvo.ZJXLLocationParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.DateUtils;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.ProgressImageView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * Registered with ARouter under this path. The generated injector fills the Autowired fields
 * directly from the launching intent, which is why those fields are package-private rather than
 * private.
 */
@Route(path = "/logiso_app/WayBillDetailActivity")
public class WayBillDetailActivity extends MBaseActivity<WayBillDetailPresenter> implements OrderDetailView {
    /**
     * Bound to the tvTitle id from the bankselect module's R class; getOrderDetailSuccess writes
     * the waybill status text into it.
     */
    @BindView(com.weldadex.bankselect.R.id.tvTitle)
    TextView tvStatus;
    /**
     * Holds the waybill id that initView copies from the intent, even though the bound id suggests
     * a result text.
     */
    @BindView(R.id.tvOrderResult)
    TextView tvOrderId;
    /**
     * getOrderDetailSuccess fills this with the detail's creation time.
     */
    @BindView(R.id.tvOrderTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvSendName)
    TextView tvSendName;
    @BindView(R.id.tvSendPhone)
    TextView tvSendPhone;
    @BindView(R.id.tvSendAddress)
    TextView tvSendAddress;
    @BindView(R.id.tvRecName)
    TextView tvRecName;
    @BindView(R.id.tvRecPhone)
    TextView tvRecPhone;
    @BindView(R.id.tvRecAddress)
    TextView tvRecAddress;
    @BindView(R.id.tvLodingPriceTitle)
    TextView tvLodingPriceTitle;
    @BindView(R.id.tvLodingPrice)
    TextView tvLodingPrice;
    @BindView(R.id.tvUploadPriceTitle)
    TextView tvUploadPriceTitle;
    @BindView(R.id.tvUploadPrice)
    TextView tvUploadPrice;
    @BindView(R.id.tvPlateNum)
    TextView tvPlateNum;
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvLoading)
    TextView tvLoading;
    @BindView(R.id.tvUpload)
    TextView tvUpload;
    @BindView(R.id.tvRationalDamage)
    TextView tvRationalDamage;
    @BindView(R.id.tvRealCargo)
    TextView tvRealCargo;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvAcceptResult)
    TextView tvAcceptResult;
    @BindView(R.id.tvCarUnit)
    TextView tvCarUnit;
    @BindView(R.id.tvAcceptPeople)
    TextView tvAcceptPeople;
    @BindView(R.id.rlPeopleContent)
    View rlPeopleContent;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvRejectReason)
    TextView tvRejectReason;
    @BindView(R.id.rlLoad)
    RelativeLayout rlLoad;
    @BindView(R.id.rlUpload)
    RelativeLayout rlUpload;
    @BindView(R.id.rlPrice)
    RelativeLayout rlPrice;
    @BindView(R.id.llWeightPaperDetail)
    LinearLayout llWeightPaperDetail;
    @BindView(R.id.tvSettleNum)
    TextView tvSettleNum;
    @BindView(R.id.rcViewLoading)
    EmptyRecyclerView rcViewLoading;
    @BindView(R.id.rcViewUnload)
    EmptyRecyclerView rcViewUnload;
    @BindView(R.id.rlCarUnit)
    View rlCarUnit;
    @BindView(R.id.llAmountContent)
    View llAmountContent;
    @BindView(R.id.rlRationalCargo)
    RelativeLayout rlRationalCargo;
    @BindView(R.id.rlRealCargo)
    RelativeLayout rlRealCargo;
    @BindView(R.id.tvFirstAmount)
    TextView tvFirstAmount;
    @BindView(R.id.tvEndAmount)
    TextView tvEndAmount;
    @BindView(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @BindView(R.id.tvRealTotalPriceTitle)
    TextView tvRealTotalPriceTitle;
    @BindView(R.id.tvRealTotalPrice)
    TextView tvRealTotalPrice;
    @BindView(R.id.tvRealOilmoneyPrice)
    TextView tvRealOilmoneyPrice;
    @BindView(R.id.tvRealGasmoneyPrice)
    TextView tvRealGasmoneyPrice;
    @BindView(R.id.rlAmountContent1)
    View rlAmountContent1;
    @BindView(R.id.tvSettleNum2)
    TextView tvSettleNum2;
    @BindView(R.id.tvRealOilmoneyPrice2)
    TextView tvRealOilmoneyPrice2;
    @BindView(R.id.tvRealGasmoneyPrice2)
    TextView tvRealGasmoneyPrice2;
    @BindView(R.id.ivPhoto1)
    ProgressImageView ivPhoto1;
    @BindView(R.id.ivPhoto2)
    ProgressImageView ivPhoto2;
    @BindView(R.id.rlLocation)
    RelativeLayout rlLocation;
    @BindView(R.id.rlBakLocation)
    RelativeLayout rlBakLocation;
    @BindView(R.id.tvExternalMoneyTitle)
    TextView tvExternalMoneyTitle;
    @BindView(R.id.tvExternalMoney)
    TextView tvExternalMoney;
    @BindView(R.id.tvRealmoneyDriverPrice)
    TextView tvRealmoneyDriverPrice;
    @BindView(R.id.tvRealmoneyDriver)
    TextView tvRealmoneyDriver;
    @BindView(R.id.tvSettleNumTitle2)
    TextView tvSettleNumTitle2;
    @BindView(R.id.tvTaxFirstAmount)
    TextView tvTaxFirstAmount;
    @BindView(R.id.tvTaxEndAmount)
    TextView tvTaxEndAmount;
    @BindView(R.id.tvTaxOrderAmount)
    TextView tvTaxOrderAmount;
    @BindView(R.id.tvTaxWayBillMoney)
    TextView tvTaxWayBillMoney;
    @BindView(R.id.tvTaxWayBillMoney2)
    TextView tvTaxWayBillMoney2;
    @BindView(R.id.rlTaxWaybillMoney)
    RelativeLayout rlTaxWaybillMoney;
    @BindView(R.id.rlTaxWayBillMoney2)
    RelativeLayout rlTaxWaybillMoney2;
    @BindView(R.id.linearTaxAmount)
    LinearLayout linearTaxAmount;

    /**
     * Null until getOrderDetailSuccess runs; the click handlers below read from it.
     */
    private WayBillListDetailVo waybillDetail;

    /**
     * Filled from the "waybillId" intent extra; it is shown as the order number and sent to the
     * presenter.
     */
    @Autowired(name = "waybillId")
    String waybillId;
    /**
     * Filled from the "biddingFlag" intent extra and compared only as the strings "0" and "1";
     * null or any other value takes the non-matching branch of each check.
     */
    @Autowired(name = "biddingFlag")
    String biddingFlag;

    /**
     * Created in initView over the item lists below. They must exist before getOrderDetailSuccess
     * calls notifyDataSetChanged on them.
     */
    private RecyclerAdapter unloadingAdapter;
    private RecyclerAdapter loadingAdapter;
    /**
     * Created with the activity so that initView can hand them to the adapters before any data
     * arrives; getOrderDetailSuccess appends photo rows to them.
     */
    private RecyclerItems loadingPhotoItems = new RecyclerItems();
    private RecyclerItems unloadingPhotoItems = new RecyclerItems();

    /**
     * Renders the whole detail in one pass. Later steps can override visibility or text set by
     * earlier ones, so the order of the blocks matters. The parameter is final because the photo
     * click listeners below capture it and read it again when tapped.
     */
    @Override
    public void getOrderDetailSuccess(final WayBillListDetailVo wayBillListDetailVo) {
        this.waybillDetail = wayBillListDetailVo;
        // The extra-value row appears only when the intent flag is exactly "0" and the detail's
        // goods-value flag is 1; in every other combination both the title and the amount are
        // hidden.
        if ("0".equals(biddingFlag)) {
            if (1 == wayBillListDetailVo.getGoodsValueFlag()) {//增值运单
                tvExternalMoneyTitle.setVisibility(View.VISIBLE);
                tvExternalMoney.setVisibility(View.VISIBLE);
                tvExternalMoney.setText(wayBillListDetailVo.getAdditionalPrice() + "元");
            } else {
                tvExternalMoneyTitle.setVisibility(View.GONE);
                tvExternalMoney.setVisibility(View.GONE);
            }
        } else {
            tvExternalMoneyTitle.setVisibility(View.GONE);
            tvExternalMoney.setVisibility(View.GONE);
        }

        // Business type "03" replaces the load and unload photo rows with the weight-paper detail
        // entry. Any other type shows the photo rows and hides that entry, overriding the defaults
        // set in initView.
        if ("03".equals(wayBillListDetailVo.getBusinessType())) {
            rlLoad.setVisibility(View.GONE);
            rlUpload.setVisibility(View.GONE);
            llWeightPaperDetail.setVisibility(View.VISIBLE);
        } else {
            rlLoad.setVisibility(View.VISIBLE);
            rlUpload.setVisibility(View.VISIBLE);
            llWeightPaperDetail.setVisibility(View.GONE);
        }
        // Both location rows start visible; statuses 0, 6 and 8 hide them again below.
        rlLocation.setVisibility(View.VISIBLE);
        rlBakLocation.setVisibility(View.VISIBLE);
        // Maps status 0 to 6 onto waybill_list_status_1 to _7 in turn, and status 8 onto _8.
        // Status 7 or any other value leaves the title text unchanged.
        if (wayBillListDetailVo.getStatus() == 0) {
            tvStatus.setText(getString(R.string.waybill_list_status_1));
            rlLocation.setVisibility(View.GONE);
            rlBakLocation.setVisibility(View.GONE);
        } else if (wayBillListDetailVo.getStatus() == 1) {
            tvStatus.setText(getString(R.string.waybill_list_status_2));
        } else if (wayBillListDetailVo.getStatus() == 2) {
            tvStatus.setText(getString(R.string.waybill_list_status_3));
        } else if (wayBillListDetailVo.getStatus() == 3) {
            tvStatus.setText(getString(R.string.waybill_list_status_4));
        } else if (wayBillListDetailVo.getStatus() == 4) {
            tvStatus.setText(getString(R.string.waybill_list_status_5));
        } else if (wayBillListDetailVo.getStatus() == 5) {
            tvStatus.setText(getString(R.string.waybill_list_status_6));
        } else if (wayBillListDetailVo.getStatus() == 6) {
            tvStatus.setText(getString(R.string.waybill_list_status_7));
            rlLocation.setVisibility(View.GONE);
            rlBakLocation.setVisibility(View.GONE);
        } else if (wayBillListDetailVo.getStatus() == 8) {
            tvStatus.setText(getString(R.string.waybill_list_status_8));
            rlLocation.setVisibility(View.GONE);
            rlBakLocation.setVisibility(View.GONE);
        }
        tvUpdateTime.setText(wayBillListDetailVo.getCreateTime());
        //发货信息
        tvSendName.setText(TextUtils.isEmpty(wayBillListDetailVo.getDeliveryUser()) ? App.instance.getString(R.string.placeholder) :
                wayBillListDetailVo.getDeliveryUser());
        tvSendPhone.setText(wayBillListDetailVo.getDeliveryMobile());
        // Shows the placeholder only when both parts are empty. Otherwise a null part becomes ""
        // and the two are joined with no separator, so "A" with a null detail gives "A", and "A"
        // with "B" gives "AB".
        String sendAddress = TextUtils.isEmpty(wayBillListDetailVo.getStartAddress()) && TextUtils.isEmpty(wayBillListDetailVo.getStartAddressDetail()) ?
                getResources().getString(R.string.placeholder) : (wayBillListDetailVo.getStartAddress() == null ? "" : wayBillListDetailVo.getStartAddress()) + (wayBillListDetailVo.getStartAddressDetail() == null ? "" : wayBillListDetailVo.getStartAddressDetail());
        tvSendAddress.setText(sendAddress);
        //收货信息
        tvRecName.setText(TextUtils.isEmpty(wayBillListDetailVo.getReceiptUser()) ? App.instance.getString(R.string.placeholder) :
                wayBillListDetailVo.getReceiptUser());
        tvRecPhone.setText(wayBillListDetailVo.getReceiptMobile());
        // Same rule as the sender address: placeholder only when both receiving-address parts are
        // empty, otherwise the parts are joined with nulls dropped.
        String recAddress = TextUtils.isEmpty(wayBillListDetailVo.getEndAddress()) && TextUtils.isEmpty(wayBillListDetailVo.getEndAddressDetail()) ?
                getResources().getString(R.string.placeholder) : (wayBillListDetailVo.getEndAddress() == null ? "" : wayBillListDetailVo.getEndAddress()) + (wayBillListDetailVo.getEndAddressDetail() == null ? "" : wayBillListDetailVo.getEndAddressDetail());
        tvRecAddress.setText(recAddress);
        //货物信息
        tvLodingPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getLoadingPrice()));
        tvUploadPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getUnloadingPrice()));

        // The plate number is written only when a truck object is present. Otherwise the text
        // keeps whatever the layout gave it.
        if (wayBillListDetailVo.getTruck() != null) {
            tvPlateNum.setText(wayBillListDetailVo.getTruckNo());
        }
        // Falls back to the placeholder when there is no driver object or the driver's real name
        // is empty.
        if (wayBillListDetailVo.getDriver() == null || TextUtils.isEmpty(wayBillListDetailVo.getDriver().getRealName())) {
            tvDriver.setText(App.instance.getString(R.string.placeholder));
        } else {
            tvDriver.setText(wayBillListDetailVo.getDriver().getRealName());
        }
        tvGoodsName.setText(wayBillListDetailVo.getGoodsName());
        String goodsUnit = wayBillListDetailVo.getGoodsUnit();
        // Only goods unit "01" keeps the reasonable-loss row. This method never makes the row
        // visible again, so the row's visibility before this call decides the "01" case.
        if (!"01".equals(goodsUnit)) {
            rlRationalCargo.setVisibility(View.GONE);
        }
        // The loading and unloading amounts are formatted together with the goods unit, and a null
        // amount shows the placeholder.
        if (wayBillListDetailVo.getLoadingAmount() != null) {
            tvLoading.setText(GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getLoadingAmount(), goodsUnit));
        } else {
            tvLoading.setText(App.instance.getString(R.string.placeholder));
        }
        if (wayBillListDetailVo.getUnloadAmount() != null) {

            tvUpload.setText(GoodsFormatter.getGoodsWithUnit(wayBillListDetailVo.getUnloadAmount(), goodsUnit));
        } else {
            tvUpload.setText(App.instance.getString(R.string.placeholder));
        }
        if (wayBillListDetailVo.getCargo() != null) {
            // The reasonable loss is formatted with the cargo unit parsed as an Integer from the
            // detail. The real loss below passes null for that unit instead.
            tvRationalDamage.setText(GoodsFormatter.getDamageUnit(wayBillListDetailVo.getCargo(), goodsUnit,
                    Integer.valueOf(wayBillListDetailVo.getCargoUnit())));
        } else {
            tvRationalDamage.setText(App.instance.getString(R.string.placeholder));
        }
        if (wayBillListDetailVo.getRealCargo() != null) {
            tvRealCargo.setText(GoodsFormatter.getDamageUnit(wayBillListDetailVo.getRealCargo(), goodsUnit, null));
        } else {
            tvRealCargo.setText(App.instance.getString(R.string.placeholder));
        }
        // Builds the unit price as the formatted price, a slash, and the unit name from the goods
        // unit, for example a price text followed by "/" and the unit label.
        tvPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));

        //接单结果
        if (wayBillListDetailVo.getStatus() <= 2) {
            // Statuses up to 2 show the waybill_list_status_3 text as the accept result, and
            // higher statuses show the _4 text. Status 6 is then overridden just below.
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_3));
        } else {
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_4));
        }

        // Status 6 reverts the result to the _3 text and hides the accepting-person row. The "02"
        // branch further down does not show that row again for status 6.
        if (wayBillListDetailVo.getStatus() == 6) {
            tvAcceptResult.setText(getResources().getString(R.string.waybill_list_status_3));
            rlPeopleContent.setVisibility(View.GONE);
        }

        // Without an audit record, the remark and reject-reason views keep their previous text.
        if (wayBillListDetailVo.getWlWaybillAudit() != null) {
            tvRemark.setText(wayBillListDetailVo.getWlWaybillAudit().getAuditRemark());//接单结果--备注
            tvRejectReason.setText(wayBillListDetailVo.getWlWaybillAudit().getReasonsRejection());//驳回原因
        }
        //装车
        WayBillListDetailVo.LoadingPhotosBean loadingPhotosBean = new WayBillListDetailVo.LoadingPhotosBean();
        // When the detail has no loading photos, one bean with an empty path is added so that the
        // list still shows a single default image; its click does nothing because the path is
        // empty.
        loadingPhotosBean.setPath("");
        (wayBillListDetailVo.getLoadingPhotos() == null || wayBillListDetailVo.getLoadingPhotos().size() == 0
                ? loadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, loadingPhotosBean)
                : loadingPhotoItems.addItems(R.layout.logiso_item_weight_pic, wayBillListDetailVo.getLoadingPhotos()))
                .addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                // Binds one photo row. The image height is set to 43/69 of the window width minus
                // dp2px(30). For example, with a 1080 px window and dp2px(30) returning 90, the
                // height is (1080 − 90) × 43 / 69 = 616.96, truncated to 616.
                final WayBillListDetailVo.LoadingPhotosBean photo = (WayBillListDetailVo.LoadingPhotosBean) data;
                View ivLoadWeight = holder.getChildView(R.id.ivLoadWeight);
                double windowWidth = CommonUtils.getWindowWidth(activity);
                double padding = CommonUtils.dp2px(30);
                windowWidth = windowWidth-padding;
                windowWidth = windowWidth * 43 / 69;
                ViewGroup.LayoutParams layoutParams = ivLoadWeight.getLayoutParams();
                layoutParams.height=(int) windowWidth;
                ivLoadWeight.setLayoutParams(layoutParams);

                // Loads the photo path into the image view, with load_default as the fallback
                // image.
                ImageLoader2.load(photo.getPath(),
                        (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.load_default);
                com.liys.doubleclicklibrary.a_2.hookView(ivLoadWeight);
                ivLoadWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-size photo popup only for a non-empty path, which
                        // excludes the placeholder bean added above.
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            new PopupHelper().showPhotoPop(activity, photo.getPath());
                        }
                    }
                });
            }
        });
        // Each call appends rows to loadingPhotoItems and registers the binder again; the adapter
        // built in initView over the same list is then told to redraw.
        loadingAdapter.notifyDataSetChanged();

        //卸车
        WayBillListDetailVo.UnloadPhotosBean unloadPhotosBean = new WayBillListDetailVo.UnloadPhotosBean();
        // Same empty-list placeholder as for loading photos, so the unload list always shows at
        // least one image.
        unloadPhotosBean.setPath("");
        (wayBillListDetailVo.getUnloadPhotos() == null || wayBillListDetailVo.getUnloadPhotos().size() == 0
                ? unloadingPhotoItems.addItem(R.layout.logiso_item_weight_pic, unloadPhotosBean)
                : unloadingPhotoItems.addItems(R.layout.logiso_item_weight_pic, wayBillListDetailVo.getUnloadPhotos()))
                .addOnBind(R.layout.logiso_item_weight_pic, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                // Identical sizing and click rule to the loading binder; only the fallback image
                // differs, using upload_default.
                final WayBillListDetailVo.UnloadPhotosBean photo = (WayBillListDetailVo.UnloadPhotosBean) data;
                View ivLoadWeight = holder.getChildView(R.id.ivLoadWeight);
                double windowWidth = CommonUtils.getWindowWidth(activity);
                double padding = CommonUtils.dp2px(30);
                windowWidth = windowWidth-padding;
                windowWidth = windowWidth * 43 / 69;
                ViewGroup.LayoutParams layoutParams = ivLoadWeight.getLayoutParams();
                layoutParams.height=(int) windowWidth;
                ivLoadWeight.setLayoutParams(layoutParams);

                ImageLoader2.load(photo.getPath(),
                        (ImageView) holder.getChildView(R.id.ivLoadWeight), R.mipmap.upload_default);
                com.liys.doubleclicklibrary.a_2.hookView(ivLoadWeight);
                ivLoadWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(photo.getPath())) {
                            new PopupHelper().showPhotoPop(activity, photo.getPath());
                        }
                    }
                });
            }
        });
        // Redraws the unload list from unloadingPhotoItems, which the adapter from initView wraps.
        unloadingAdapter.notifyDataSetChanged();

        //结算信息
        if (wayBillListDetailVo.getTotalPrice() != null) {
            // The settlement total, the real total and the driver cash amount each show the
            // placeholder when their value is null.
            tvSettleNum.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTotalPrice()));
        } else {
            tvSettleNum.setText(App.instance.getString(R.string.placeholder));
        }

        if (wayBillListDetailVo.getRealTotalPrice() != null) {
            tvRealTotalPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getRealTotalPrice()));
        } else {
            tvRealTotalPrice.setText(App.instance.getString(R.string.placeholder));
        }

        if (wayBillListDetailVo.getRealDriverCashPrice() != null) {
            tvRealmoneyDriverPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getRealDriverCashPrice()));
        } else {
            tvRealmoneyDriverPrice.setText(App.instance.getString(R.string.placeholder));
        }

        // An audit status of 3 replaces the driver cash amount with the placeholder even when a
        // value was set just above, so this check must stay after that block.
        if (wayBillListDetailVo.getAuditStatus() == 3) {
            tvRealmoneyDriverPrice.setText(App.instance.getString(R.string.placeholder));
        }

        if (wayBillListDetailVo.getRealDriverLNGPrice() != null) {
            tvRealGasmoneyPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getRealDriverLNGPrice()));
        } else {
            tvRealGasmoneyPrice.setText(App.instance.getString(R.string.placeholder));
        }

        if (wayBillListDetailVo.getRealDriverOilPrice() != null) {
            tvRealOilmoneyPrice.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getRealDriverOilPrice()));
        } else {
            tvRealOilmoneyPrice.setText(App.instance.getString(R.string.placeholder));
        }

        if (wayBillListDetailVo.getAttachmentOnePhotos() != null && wayBillListDetailVo.getAttachmentOnePhotos().size() > 0) {
            // Only the first photo of attachment one is shown, with the same 43/69 height rule as
            // the list rows. When the list is null or empty, the view is left untouched.
            double windowWidth = CommonUtils.getWindowWidth(activity);
            double padding = CommonUtils.dp2px(30);
            windowWidth = windowWidth-padding;
            windowWidth = windowWidth * 43 / 69;
            ViewGroup.LayoutParams layoutParams = ivPhoto1.getLayoutParams();
            layoutParams.height=(int) windowWidth;
            ivPhoto1.setLayoutParams(layoutParams);

            ImageLoader2.load(wayBillListDetailVo.getAttachmentOnePhotos().get(0).getPath(), ivPhoto1, R.mipmap.no_pic_bg);
            com.liys.doubleclicklibrary.a_2.hookView(ivPhoto1);
            ivPhoto1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the first path from the captured detail at tap time and
                    // opens the popup only if that path is non-empty.
                    if (!TextUtils.isEmpty(wayBillListDetailVo.getAttachmentOnePhotos().get(0).getPath())) {
                        new PopupHelper().showPhotoPop(activity, wayBillListDetailVo.getAttachmentOnePhotos().get(0).getPath());
                    }
                }
            });
        }

        // Same handling as attachment one: first photo only, sized by the same formula, and the
        // view is left as-is when there are no photos.
        if (wayBillListDetailVo.getAttachmentTwoPhotos() != null && wayBillListDetailVo.getAttachmentTwoPhotos().size() > 0) {
            double windowWidth = CommonUtils.getWindowWidth(activity);
            double padding = CommonUtils.dp2px(30);
            windowWidth = windowWidth-padding;
            windowWidth = windowWidth * 43 / 69;
            ViewGroup.LayoutParams layoutParams = ivPhoto2.getLayoutParams();
            layoutParams.height=(int) windowWidth;
            ivPhoto2.setLayoutParams(layoutParams);


            ImageLoader2.load(wayBillListDetailVo.getAttachmentTwoPhotos().get(0).getPath(), ivPhoto2, R.mipmap.no_pic_bg);
            com.liys.doubleclicklibrary.a_2.hookView(ivPhoto2);
            ivPhoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(wayBillListDetailVo.getAttachmentTwoPhotos().get(0).getPath())) {
                        new PopupHelper().showPhotoPop(activity, wayBillListDetailVo.getAttachmentTwoPhotos().get(0).getPath());
                    }
                }
            });
        }

        // Business type "02" hides the loading and unloading prices, the real-loss row and the
        // unit-price row. It shows the vehicle-unit row and swaps the single amount block for the
        // staged-payment block.
        if ("02".equals(wayBillListDetailVo.getBusinessType())) {
            //业务类型
            tvLodingPriceTitle.setVisibility(View.GONE);
            tvLodingPrice.setVisibility(View.GONE);
            tvUploadPriceTitle.setVisibility(View.GONE);
            tvUploadPrice.setVisibility(View.GONE);
            rlRealCargo.setVisibility(View.GONE);
            rlPrice.setVisibility(View.GONE);
            rlCarUnit.setVisibility(View.VISIBLE);
            tvCarUnit.setText(GoodsFormatter.getGoodsUnit(wayBillListDetailVo.getGoodsUnit()));

            // The accepting-person row shows the audit user id and is made visible except for
            // statuses 5 and 6.
            tvAcceptPeople.setText(wayBillListDetailVo.getAuditUserId());
            if (wayBillListDetailVo.getStatus() != 6
                    && wayBillListDetailVo.getStatus() != 5) {
                rlPeopleContent.setVisibility(View.VISIBLE);
            }
            rlAmountContent1.setVisibility(View.GONE);
            llAmountContent.setVisibility(View.VISIBLE);

            // The oil and gas payments are converted to text by appending ""; a null value leaves
            // the view's existing text.
            if (wayBillListDetailVo.getOilPayment() != null) {
                tvRealOilmoneyPrice2.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getOilPayment() + ""));
            }

            if (wayBillListDetailVo.getLngPayment() != null) {
                tvRealGasmoneyPrice2.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getLngPayment() + ""));
            }

            // Here the intent's flag decides bidding. Bidding "1" shows the taxed staged payments
            // and the taxed total beside the plain first, arrival and receipt payments.
            if ("1".equals(biddingFlag)) {//竞标
                rlTaxWaybillMoney2.setVisibility(View.VISIBLE);
                linearTaxAmount.setVisibility(View.VISIBLE);
                tvFirstAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getFirstPayment() + ""));
                tvEndAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getArrivePayment() + ""));
                tvOrderAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getReceiptPayment() + ""));

                tvTaxFirstAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTaxFirstPayment() + ""));
                tvTaxEndAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTaxArrivePayment() + ""));
                tvTaxOrderAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTaxReceiptPayment() + ""));

                if (wayBillListDetailVo.getTotalPrice() != null) {
                    tvSettleNum2.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTotalPrice()));
                } else {
                    tvSettleNum2.setText(App.instance.getString(R.string.placeholder));
                }

                // An empty or null taxed total shows the placeholder; otherwise it is formatted as
                // a price.
                tvTaxWayBillMoney2.setText(TextUtils.isEmpty(wayBillListDetailVo.getTaxTotalPrice())?App.instance.getString(R.string.placeholder)
                        :GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTaxTotalPrice()));

            } else {
                // Without bidding, the taxed rows are hidden and only the plain staged payments
                // and the total are filled.
                rlTaxWaybillMoney2.setVisibility(View.GONE);
                linearTaxAmount.setVisibility(View.GONE);
                tvFirstAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getFirstPayment() + ""));
                tvEndAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getArrivePayment() + ""));
                tvOrderAmount.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getReceiptPayment() + ""));
                if (wayBillListDetailVo.getTotalPrice() != null) {
                    tvSettleNum2.setText(GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTotalPrice()));
                } else {
                    tvSettleNum2.setText(App.instance.getString(R.string.placeholder));
                }
            }
        } else {
            // Every other business type shows the single amount block. Bidding here is read from
            // the detail's own Integer flag, not from the intent string.
            rlAmountContent1.setVisibility(View.VISIBLE);
            llAmountContent.setVisibility(View.GONE);
            // The null check is needed because the flag is compared as a boxed Integer; null or
            // any value other than 1 takes the non-bidding branch.
            if (wayBillListDetailVo.getBiddingFlag() != null
                    && 1 == wayBillListDetailVo.getBiddingFlag()) {//竞标
                tvLodingPriceTitle.setVisibility(View.GONE);
                tvLodingPrice.setVisibility(View.GONE);
                tvUploadPriceTitle.setVisibility(View.GONE);
                tvUploadPrice.setVisibility(View.GONE);
                // For bidding waybills the loading and unloading prices are hidden and the taxed
                // total is shown, with the placeholder when it is empty.
                rlTaxWaybillMoney.setVisibility(View.VISIBLE);
                tvTaxWayBillMoney.setText(TextUtils.isEmpty(wayBillListDetailVo.getTaxTotalPrice())?App.instance.getString(R.string.placeholder)
                        :GoodsFormatter.getPriceUnit(wayBillListDetailVo.getTaxTotalPrice()));

            } else {
                // For non-bidding waybills the two prices are shown again and the taxed-total row
                // is hidden, reversing the bidding branch.
                tvLodingPriceTitle.setVisibility(View.VISIBLE);
                tvLodingPrice.setVisibility(View.VISIBLE);
                tvUploadPriceTitle.setVisibility(View.VISIBLE);
                tvUploadPrice.setVisibility(View.VISIBLE);
                rlTaxWaybillMoney.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter that initView calls, and attaches this activity to it as the view.
        mPresenter = new WayBillDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        // The layout that holds every view bound above.
        return R.layout.logiso_activity_waybill_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // A single-span grid that reports it cannot scroll vertically, so the photo list does not
        // scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(App.instance, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewLoading.setLayoutManager(layoutManager);
        // The adapter wraps the same RecyclerItems instance that getOrderDetailSuccess later
        // appends to, which is why notifyDataSetChanged there is enough to show the new rows.
        loadingAdapter = new RecyclerAdapter(activity, loadingPhotoItems);
        rcViewLoading.setAdapter(loadingAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(App.instance, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcViewUnload.setLayoutManager(layoutManager2);
        unloadingAdapter = new RecyclerAdapter(activity, unloadingPhotoItems);
        rcViewUnload.setAdapter(unloadingAdapter);

        //订单编号
        tvOrderId.setText(waybillId);
        // Sends both intent values to the presenter; either can be null if the extra was missing.
        mPresenter.getWayBillDetail(biddingFlag, waybillId);

        // Hides all three photo entries until the detail's business type decides which ones to
        // show.
        rlLoad.setVisibility(View.GONE);
        rlUpload.setVisibility(View.GONE);
        llWeightPaperDetail.setVisibility(View.GONE);
        // Both branches show the real total. Bidding "1" hides the driver cash amount and its
        // title, and any other flag shows them.
        if ("1".equals(biddingFlag)) {
            tvRealTotalPriceTitle.setVisibility(View.VISIBLE);
            tvRealTotalPrice.setVisibility(View.VISIBLE);
            tvRealmoneyDriver.setVisibility(View.GONE);
            tvRealmoneyDriverPrice.setVisibility(View.GONE);
        } else {
            tvRealTotalPriceTitle.setVisibility(View.VISIBLE);
            tvRealTotalPrice.setVisibility(View.VISIBLE);
            tvRealmoneyDriver.setVisibility(View.VISIBLE);
            tvRealmoneyDriverPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views once super.onCreate has returned; until then those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Opens the truck track map in the alternate mode, marked by setBak(true). It does nothing
     * while no detail has been received.
     */
    @OnClick(R.id.rlBakLocation)
    public void onBakLocationClick(View view) {
        if (waybillDetail != null) {
            ZJXLLocationParamVo paramVo = new ZJXLLocationParamVo();
            paramVo.setTruckNo(waybillDetail.getTruckNo());
            paramVo.setOrderId(waybillDetail.getWaybillId());
            paramVo.setStartTime(waybillDetail.getLoadingTime());
            // The track runs from the loading time to the unload time. If the waybill has no
            // unload time yet, the current date string from DateUtils is used as the end.
            if (!TextUtils.isEmpty(waybillDetail.getUnloadTime())) {
                paramVo.setEndTime(waybillDetail.getUnloadTime());
            } else {
                paramVo.setEndTime(DateUtils.getDateStr());
            }
            paramVo.setBak(true);
            ARouter.getInstance().build("/logiso_location/ZJXLMapActivity")
                    .withParcelable("zjxlLocationParamVo", paramVo).navigation();
        }
    }

    @OnClick(R.id.rlLocation)
    public void onLocationClick(View view) {
        if (waybillDetail != null) {
            ZJXLLocationParamVo paramVo = new ZJXLLocationParamVo();
            paramVo.setTruckNo(waybillDetail.getTruckNo());
            paramVo.setOrderId(waybillDetail.getWaybillId());
            paramVo.setStartTime(waybillDetail.getLoadingTime());
            if (!TextUtils.isEmpty(waybillDetail.getUnloadTime())) {
                paramVo.setEndTime(waybillDetail.getUnloadTime());
            } else {
                paramVo.setEndTime(DateUtils.getDateStr());
            }
            ARouter.getInstance().build("/logiso_location/ZJXLMapActivity")
                    .withParcelable("zjxlLocationParamVo", paramVo).navigation();
        }
    }

    @OnClick(R.id.llWeightPaperDetail)
    public void onWeightPaperDetailClick(View view) {
        if (waybillDetail.getWlWaybillShortTransportVos() == null
                || waybillDetail.getWlWaybillShortTransportVos().size() == 0) {
            showToast(R.string.waybill_weight_paper_detail_isnull);
            return;
        }
        // A null short-transport photo type is sent as 0, because withInt needs a primitive value.
        ARouter.getInstance().build("/logiso_app/WeightPaperDetailActivity")
                .withParcelableArrayList("loadingPhotos", waybillDetail.getLoadingPhotos())
                .withParcelableArrayList("unloadPhotos", waybillDetail.getUnloadPhotos())
                .withInt("shortTransportPhotoType", waybillDetail.getShortTransportPhotoType() == null ? 0 : waybillDetail.getShortTransportPhotoType())
                .withString("goodsUnit", waybillDetail.getGoodsUnit())
                .withParcelableArrayList("waybillShortTransportVos", waybillDetail.getWlWaybillShortTransportVos())
                .navigation();
    }
}
