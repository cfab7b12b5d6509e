/*
 * Shows one goods source in full and lets the owner copy, modify, reprice, publish, delete, freeze
 * or unfreeze it. The list entry arrives in the goodVo intent extra, and initView sends only its
 * goods id to GoodsSrcPresenter for the full detail. getGoodsSuccess fills every row, stores the
 * goods bean and asks for the vehicle types; getTypesSuccess shows the matching one and keeps it
 * in dictVo. Which buttons show follows the goods status. The frozen flag ties that status to
 * onFreezeClick and freezeSuccess. A successful publish or delete, or a MessageEvent of type 8193,
 * closes the screen.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.GoodsSrcPresenter;
import com.weldadex.logisticsowner.view.GoodsPublishView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.GoodVo;
import com.winspread.base.AppManager;
import com.winspread.base.app.App;
import com.winspread.base.utils.ToastUtils;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter by this path; callers put the list entry under the goodVo key, which the
 * Autowired injector copies into the goodVo field.
 */
@Route(path = "/logiso_app/GoodsSrcDetailActivity")
public class GoodsSrcDetailActivity extends MBaseActivity<GoodsSrcPresenter> implements GoodsPublishView {
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvUpdateTime)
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
    @BindView(R.id.tvGoodName)
    TextView tvGoodName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCargo)
    TextView tvCargo;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvVehicleType)
    TextView tvVehicleType;
    @BindView(R.id.tvTransportRule)
    TextView tvTransportRule;
    @BindView(R.id.tvLoadPrice)
    TextView tvLoadPrice;
    @BindView(R.id.tvUnLoadPrice)
    TextView tvUnLoadPrice;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvCopy)
    RelativeLayout tvCopy;
    @BindView(R.id.tvModify)
    RelativeLayout tvModify;
    @BindView(R.id.tvModifyPrice)
    RelativeLayout tvModifyPrice;
    @BindView(R.id.tvPub)
    RelativeLayout tvPub;
    @BindView(R.id.tvDel)
    RelativeLayout tvDel;
    @BindView(R.id.rlFreeze)
    RelativeLayout rlFreeze;
    @BindView(R.id.tvFreeze)
    TextView tvFreeze;
    @BindView(R.id.imgFreeze)
    ImageView imgFreeze;
    @BindView(R.id.rlTransMsg)
    View rlTransMsg;

    @BindView(R.id.tvGoodsValueSetting)
    TextView tvGoodsValueSetting;
    @BindView(R.id.tvGoodsValueSettingContent)
    TextView tvGoodsValueSettingContent;
    @BindView(R.id.tvIsPush)
    TextView tvIsPush;
    @BindView(R.id.tvIsPushContent)
    TextView tvIsPushContent;

    @BindView(R.id.tvGoodsValue)
    TextView tvGoodsValue;
    @BindView(R.id.tvGoodsValueContent)
    TextView tvGoodsValueContent;

    @BindView(R.id.tvConversionRate)
    TextView tvConversionRate;
    @BindView(R.id.tvConversionRateTitle)
    TextView tvConversionRateTitle;

    @BindView(R.id.tvTransMsgTitle)
    View tvTransMsgTitle;
    @BindView(R.id.tvUnLoadMax)
    TextView tvUnLoadMax;

    @BindView(R.id.rlRationalCargo)
    RelativeLayout rlRationalCargo;
    @BindView(R.id.rlConversionRate)
    RelativeLayout rlConversionRate;
    /**
     * Vehicle type entry matched in getTypesSuccess; it stays null until a match is found and is
     * handed as is to the copy and modify screens.
     */
    private DictVo dictVo;
    /**
     * Full goods record from the latest getGoodsSuccess; it is null until then, which is why most
     * click handlers check it first.
     */
    private GoodVo.ListBean.GoodsBean goods;
    // true while the goods source is not frozen, so the next click freezes it
    private boolean frozen = true;
    @BindView(R.id.tvcarUnit)
    TextView tvcarUnit;
    @BindView(R.id.rlGoodsPrice)
    RelativeLayout rlGoodsPrice;
    @BindView(R.id.tvtvBx_t)
    TextView tvtvBx_t;
    /**
     * Filled from the intent before initView reads it; null when the extra is missing.
     */
    @Autowired(name = "goodVo")
    GoodVo.ListBean goodVo;


    @Override
    public void initPresenter() {
        mPresenter = new GoodsSrcPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_goods_src_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.good_src_detail);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Registered before the null check, so even an empty extra leaves the screen listening for
        // the close event.
        EventBus.getDefault().register(this);
        // With no entry or no goods bean, a toast is shown, no request is sent and every row keeps
        // its layout default.
        if (goodVo == null || goodVo.getGoods() == null) {
            ToastUtils.showShortlToast("无数据");
            return;
        }
        GoodVo.ListBean.GoodsBean goodsBean = goodVo.getGoods();
        // Only the id is taken from the extra; all displayed values come from the fresh record in
        // getGoodsSuccess.
        mPresenter.getGoodsDetail(goodsBean.getGoodsId());

        // Hides the transport section for business type 02 at once, before the detail arrives;
        // getGoodsSuccess repeats this from the fresh record.
        if ("02".equals(goodsBean.getBusinessType())) {
            rlTransMsg.setVisibility(View.GONE);
            tvTransMsgTitle.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) event;
            // Runs on the main thread whatever thread posted; any MessageEvent of type 8193 closes
            // the screen, and other events are ignored.
            if (messageEvent.getMessageType() == 8193) {
                finish();
            }
        }
    }

    @Override
    public void getGoodsSuccess(GoodVo.ListBean goodVo) {
        // A null answer leaves the earlier content and the goods field untouched.
        if (goodVo == null || goodVo.getGoods() == null) {
            return;
        }
        goods = goodVo.getGoods();

        //货值
        if (goods.getGoodsValueFlag() == 0) {
            // Reached only for a flag of 0; any other flag value shows the value rows.
            tvGoodsValue.setVisibility(View.GONE);
            tvGoodsValueContent.setVisibility(View.GONE);
            tvGoodsValueSettingContent.setText("否");
        } else {
            tvGoodsValue.setVisibility(View.VISIBLE);
            tvGoodsValueContent.setVisibility(View.VISIBLE);
            tvGoodsValueSettingContent.setText("是");
            // Going through BigDecimal keeps the text out of exponent form: a value that prints as
            // 1.2E7 is shown as 12000000 before the unit.
            tvGoodsValueContent.setText(new BigDecimal(String.valueOf(goods.getGoodsValue())).toPlainString() + "元");
        }


        // A null insurance value gives the placeholder; the string 1 gives the required label; any
        // other value, even an empty one, gives the optional label.
        if (goods.getInsurance() == null) {
            tvtvBx_t.setText(App.context.getString(R.string.placeholder));
        } else if (goods.getInsurance() != null && goods.getInsurance().equals("1")) {
            tvtvBx_t.setText("必买");
        } else {
            tvtvBx_t.setText("非必买");
        }


        tvOrderId.setText(goods.getGoodsId());
        tvUpdateTime.setText(goods.getCreateTime());
        // Names fall back to the placeholder when null or empty, while phone numbers are set as
        // they come.
        tvSendName.setText(TextUtils.isEmpty(goods.getDeliveryUser()) ? App.context.getString(R.string.placeholder) : goods.getDeliveryUser());
        tvSendPhone.setText(goods.getDeliveryMobile());
        String startAddress = "";
        // The placeholder is used only when both parts are empty; otherwise a null part counts as
        // empty, so address A with a null detail shows just A, and two present parts are joined
        // with no separator.
        if (TextUtils.isEmpty(goods.getStartAddress()) && TextUtils.isEmpty(goods.getStartAddressDetail())) {
            startAddress = getResources().getString(R.string.placeholder);
        } else {
            startAddress = (goods.getStartAddress() == null ? "" : goods.getStartAddress())
                    + (goods.getStartAddressDetail() == null ? "" : goods.getStartAddressDetail());
        }
        tvSendAddress.setText(startAddress);
        tvRecName.setText(TextUtils.isEmpty(goods.getReceiptUser()) ? App.context.getString(R.string.placeholder) : goods.getReceiptUser());
        tvRecPhone.setText(goods.getReceiptMobile());
        // A maximum of 0 shows dashes before the vehicle unit; 5, for example, becomes 5 followed
        // by the unit.
        tvUnLoadMax.setText(goods.getMaxShipmentQuantity() == 0 ? "--车" : goods.getMaxShipmentQuantity() + "车");
        String endAddress = "";
        if (TextUtils.isEmpty(goods.getEndAddress()) && TextUtils.isEmpty(goods.getEndAddressDetail())) {
            endAddress = getResources().getString(R.string.placeholder);
        } else {
            endAddress = (goods.getEndAddress() == null ? "" : goods.getEndAddress())
                    + (goods.getEndAddressDetail() == null ? "" : goods.getEndAddressDetail());
        }
        tvRecAddress.setText(endAddress);
        tvGoodName.setText(goods.getGoodsName());

        String goodsUnit = goods.getGoodsUnit();

        // Unit 01 shows the rational cargo and goods price rows and hides the conversion rate row;
        // every other unit, null included, does the reverse.
        if ("01".equals(goodsUnit)) {
            rlRationalCargo.setVisibility(View.VISIBLE);
            rlConversionRate.setVisibility(View.GONE);
            rlGoodsPrice.setVisibility(View.VISIBLE);
        } else {
            rlRationalCargo.setVisibility(View.GONE);
            rlConversionRate.setVisibility(View.VISIBLE);
            rlGoodsPrice.setVisibility(View.GONE);
        }

        // Unit 02 titles the row with the first label and shows the estimated load tonnage; any
        // other unit shows the conversion rate under the second label. Each falls back to the
        // placeholder when its value is missing.
        if ("02".equals(goodsUnit)) {
            tvConversionRateTitle.setText(getResources().getString(R.string.goods_src_goods_conversion_rate1));
            if (!TextUtils.isEmpty(goods.getEstimateLoadTonnage())) {
                tvConversionRate.setText(GoodsFormatter.getWeightFormat(goods.getEstimateLoadTonnage()));
            } else {
                tvConversionRate.setText(App.context.getString(R.string.placeholder));
            }
        } else {
            tvConversionRateTitle.setText(getResources().getString(R.string.goods_src_goods_conversion_rate));
            if (goods.getConversionRate() != null) {
                tvConversionRate.setText(GoodsFormatter.getWeightFormat(goods.getConversionRate()));
            } else {
                tvConversionRate.setText(App.context.getString(R.string.placeholder));
            }
        }


        if (goods.getGoodsUnitPrice() != null) {
            // The price is joined by a slash to the unit name for goodsUnit; the text is set even
            // when the unit branch above has hidden its row.
            tvGoodsPrice.setText(GoodsFormatter.getPriceUnit(goods.getGoodsUnitPrice()) + "/" + GoodsFormatter.getGoodsUnit(goodsUnit));
        } else {
            tvGoodsPrice.setText(App.context.getString(R.string.placeholder));
        }

        if (goods.getCargo() != null) {
            // The cargo text depends on the value, the goods unit and the cargo unit together.
            tvCargo.setText(GoodsFormatter.getDamageUnit(goods.getCargo(), goodsUnit, goods.getCargoUnit()));
        } else {
            tvCargo.setText(App.context.getString(R.string.placeholder));
        }
        // Freight price always goes through the formatter and unit name, with no placeholder
        // branch.
        tvPrice.setText(GoodsFormatter.getPriceUnit(goods.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goods.getGoodsUnit()));

        // Rule codes 1 to 6 each pick their own string; any other code, null included, leaves the
        // row's previous text.
        if ("1".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule1));
        } else if ("2".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule2));

        } else if ("3".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule3));

        } else if ("4".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule4));

        } else if ("5".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule5));

        } else if ("6".equals(this.goods.getTransportRule())) {
            tvTransportRule.setText(getResources().getString(R.string.goods_src_transport_rule6));
        }
        tvLoadPrice.setText(GoodsFormatter.getPriceUnit(goods.getLoadingPrice()));
        tvUnLoadPrice.setText(GoodsFormatter.getPriceUnit(goods.getUnloadingPrice()));
        tvRemark.setText(goods.getRemark());
        // The vehicle type is resolved by a second request, whose list is expected in
        // getTypesSuccess.
        mPresenter.getVehicleTypes(goods.getVehicleType());
        tvStartTime.setText(goods.getShipmentQuantityStartTime());
        tvEndTime.setText(goods.getShipmentQuantityEndTime());

        // Status decides the actions. Status 1 offers copy, publish, modify and delete. Status 2
        // offers copy, repricing and freeze. Statuses 3 and 4 leave only copy. Status 6 offers
        // copy and unfreeze. Any other status changes neither the buttons nor the status text.
        if (goods.getStatus() == 1) {
            tvCopy.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.GONE);
            tvPub.setVisibility(View.VISIBLE);
            tvModify.setVisibility(View.VISIBLE);
            tvDel.setVisibility(View.VISIBLE);
            tvStatus.setText(App.context.getResources().getString(R.string.good_src_wait_pub));
            rlFreeze.setVisibility(View.GONE);
        } else if (goods.getStatus() == 2) {
            tvCopy.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.VISIBLE);
            tvPub.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            rlFreeze.setVisibility(View.VISIBLE);
            tvFreeze.setText("冻结");
            imgFreeze.setBackgroundResource(R.mipmap.icon_unfreeze);
            // Delete is offered again for status 2 when the order status is 1; this reads the
            // callback's goodVo argument, which hides the injected field of the same name.
            if (goodVo.getOrderStatus() != null && goodVo.getOrderStatus().getStatus() == 1)
                tvDel.setVisibility(View.VISIBLE);
            tvStatus.setText(App.context.getResources().getString(R.string.good_src_on_way));
            // Setting true here makes the next freeze click send status 6; status 6 below sets
            // false, so its click sends 2.
            frozen = true;
        } else if (goods.getStatus() == 3) {
            tvCopy.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.GONE);
            tvPub.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            rlFreeze.setVisibility(View.GONE);
            tvStatus.setText(App.context.getResources().getString(R.string.me_invoice_status_3));
        } else if (goods.getStatus() == 4) {
            tvCopy.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.GONE);
            tvPub.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            tvStatus.setText(App.context.getResources().getString(R.string.good_src_del));
            rlFreeze.setVisibility(View.GONE);

        } else if (goods.getStatus() == 6) {
            tvCopy.setVisibility(View.VISIBLE);
            tvModifyPrice.setVisibility(View.GONE);
            tvPub.setVisibility(View.GONE);
            tvModify.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            rlFreeze.setVisibility(View.VISIBLE);
            tvFreeze.setText("解冻");
            imgFreeze.setBackgroundResource(R.mipmap.icon_freeze);
            frozen = false;
            tvStatus.setText(App.context.getResources().getString(R.string.good_src_freeze));

        }

        // Runs after the status block, so business type 02 hides the reprice button even for
        // status 2; it also relabels the vehicle unit with the goods unit name.
        if ("02".equals(goods.getBusinessType())) {
            rlTransMsg.setVisibility(View.GONE);
            tvTransMsgTitle.setVisibility(View.GONE);
            tvModifyPrice.setVisibility(View.GONE);
            // 车辆单位重新命名
            tvcarUnit.setText(GoodsFormatter.getGoodsUnit(goods.getGoodsUnit()));
        }
    }

    @Override
    public void getTypesSuccess(List<DictVo> dictList, String dictValue) {
        if (dictList == null) {
            return;
        }
        // Shows the name of the first entry whose value equals dictValue and keeps that entry.
        // Null entries are skipped, and when nothing matches, the row and dictVo stay as they
        // were.
        for (DictVo dictVo : dictList) {
            if (dictVo == null) {
                continue;
            }
            if (dictVo.getDictValue().equals(dictValue)) {
                tvVehicleType.setText(dictVo.getDictName());
                this.dictVo = dictVo;
                break;
            }
        }
    }

    @Override
    public void pubSuccess() {
        // Posts type 8197 for any subscriber, shows the toast and closes; delSuccess does the same
        // with type 8198.
        EventBus.getDefault().post(new MessageEvent<>(8197, null));
        showToast(R.string.pub_success);
        finish();
    }
    @Override
    public void delSuccess() {
        EventBus.getDefault().post(new MessageEvent<>(8198, null));
        showToast(R.string.del_success);
        finish();
    }
    @Override
    public void freezeSuccess() {
        // Flips the flag and the button face: true means the goods were just frozen, so the button
        // now offers unfreezing, and false means the reverse. Type 8208 is then posted; the screen
        // stays open and the status text is not updated.
        if (frozen) {
            frozen = false;
            tvFreeze.setText("解冻");
            imgFreeze.setBackgroundResource(R.mipmap.icon_freeze);
        } else {
            frozen = true;
            tvFreeze.setText("冻结");
            imgFreeze.setBackgroundResource(R.mipmap.icon_unfreeze);
        }
        EventBus.getDefault().post(new MessageEvent<>(8208, null));
    }

    @OnClick(R.id.tvCopy)
    public void onCopyClick(View view) {
        // Copy and modify open the same editor and differ only in the type extra; dictVo may still
        // be null if no vehicle type has matched.
        if (goods != null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/logiso_app/AddGoodsSrcActivity")
                    .withString("type", "copy")
                    .withParcelable("goodsBean", goods)
                    .withParcelable("dictVo", dictVo)
                    .withString("businessType", goods.getBusinessType())
                    .navigation();
        }
    }

    @OnClick(R.id.tvModify)
    public void onModifyClick(View view) {
        if (goods != null) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/logiso_app/AddGoodsSrcActivity")
                    .withString("type", "modify")
                    .withParcelable("goodsBean", goods)
                    .withParcelable("dictVo", dictVo)
                    .withString("businessType", goods.getBusinessType())
                    .navigation();
        }
    }

    @OnClick(R.id.tvModifyPrice)
    public void onModifyPriceClick(View view) {
        // Sends only the goods bean; the reprice screen gets no vehicle type.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/logiso_app/ModifyPriceActivity")
                .withParcelable("goodsBean", goods)
                .navigation();
    }

    @OnClick(R.id.tvPub)
    public void onPubClick(View view) {
        if (goods != null) {
            // The dialog is built on AppManager's foreground activity. Confirming dismisses it and
            // asks the presenter to publish with the goods id and business type; cancelling or
            // touching outside only closes it.
            CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
            builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(R.string.good_src_pub_hint)
                    .setLineShow(true)
                    .setPositive(App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.pubGoodsSrc(goods.getGoodsId(), goods.getBusinessType());
                    })
                    .setNegative((dialog, which) -> {
                        dialog.dismiss();
                    });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @OnClick(R.id.tvDel)
    public void onDelClick(View view) {
        if (goods != null) {
            // Same confirm pattern as publishing, but deletion needs only the goods id.
            CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
            builder.setTitle(App.context.getResources().getString(R.string.dialog_title))
                    .setMessage(R.string.good_src_del_hint)
                    .setLineShow(true)
                    .setPositive(App.context.getResources().getString(R.string.confirm), (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.delGoodsSrc(goods.getGoodsId());
                    })
                    .setNegative((dialog, which) -> {
                        dialog.dismiss();
                    });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    @OnClick(R.id.rlFreeze)
    public void onFreezeClick(View view) {
        if (goods != null) {
            // True asks for status 6 and false for status 2. The flag changes only in
            // freezeSuccess, so an unanswered request leaves the button as it was. Example: status
            // 2 sets true, a click sends 6, success flips to false, and the next click sends 2.
            if (frozen) {
                mPresenter.freeze(goods.getGoodsId(), "6");
            } else {
                mPresenter.freeze(goods.getGoodsId(), "2");
            }
        }
    }


}
