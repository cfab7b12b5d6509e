/*
 * Screen for editing the first, arrival and receipt payment amounts of one waybill. initView
 * limits what each price field accepts, then asks FarePresenter for the waybill detail using the
 * injected waybillId. The presenter answers through getOrderDetailSuccess, which fills the fields
 * and locks any payment whose status is 2. Tapping tvPub copies the three field texts and
 * waybillId into an EditFareParamVo and hands it to editFaire. On success, updateFareSuccess posts
 * an event and closes the screen. waybillId has to be injected before initView runs, or the detail
 * request and the edit both carry null.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.presenter.FarePresenter;
import com.weldadex.logisticsowner.view.WayBillDetailView;
import com.weldadex.logisticsowner.utils.m.DecimalRangeFilter;
import com.weldadex.network.paramvo.EditFareParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/logiso_app/FareActivity")
public class FareActivity extends MBaseActivity<FarePresenter> implements WayBillDetailView {

    @BindView(R.id.etFirstPrice)
    EditText etFirstPrice;
    @BindView(R.id.etArrivePrice)
    EditText etArrivePrice;
    @BindView(R.id.etReceivePrice)
    EditText etReceivePrice;
    @BindView(com.m7.imkfsdk.R.id.imgbtnRight)
    ImageView imgbtnRight;
    @BindView(R.id.tvPub)
    TextView tvPub;

    /**
     * Filled from the "waybillId" Intent extra by the ARouter injector, and read both for the
     * detail request and for the edit request.
     */
    @Autowired(name = "waybillId")
    String waybillId;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_fare;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new FarePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_update_price);
        // setFilters replaces any filters declared in the layout, so these DecimalRangeFilter
        // instances are the only input filters on the price fields. All three fields get the same
        // arguments.
        etFirstPrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99d, 2)});
        etArrivePrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99d, 2)});
        etReceivePrice.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999.99d, 2)});
        // The detail is requested after the filters are installed, so text later written by
        // getOrderDetailSuccess also passes through them.
        mPresenter.getWayBillDetail(waybillId);
    }

    @OnClick({R.id.imgbtnBack, R.id.tvPub})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case com.m7.imkfsdk.R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvPub:
                // The field texts are sent exactly as typed, without parsing, so an empty field is
                // sent as an empty string.
                EditFareParamVo vo = new EditFareParamVo();
                vo.setFirstPayment(etFirstPrice.getText().toString());
                vo.setArrivePayment(etArrivePrice.getText().toString());
                vo.setReceiptPayment(etReceivePrice.getText().toString());
                vo.setWaybillId(waybillId);
                mPresenter.editFaire(vo);
                break;
        }
    }

    /**
     * 获取运单详情
     */
    @Override
    public void getOrderDetailSuccess(WayBillListDetailVo data) {
        // A null detail leaves the fields empty, their enabled state untouched, and tvPub as laid
        // out.
        if (null == data) return;

        // Each payment field is editable unless its own status is exactly 2. For example, statuses
        // 2, 1 and 0 disable only etFirstPrice.
        if (data.getFirstPaymentStatus() == 2) {
            //如果首付状态为2
            etFirstPrice.setEnabled(false);
        } else {
            etFirstPrice.setEnabled(true);
        }
        if (data.getArrivePaymentStatus() == 2) {
            //如果到付状态为2
            etArrivePrice.setEnabled(false);
        } else {
            etArrivePrice.setEnabled(true);
        }
        if (data.getReceiptPaymentStatus() == 2) {
            //如果回单付状态为2
            etReceivePrice.setEnabled(false);
        } else {
            etReceivePrice.setEnabled(true);
        }

        // For example, statuses 2, 2 and 1 keep tvPub visible, because the receipt payment can
        // still be edited.
        if (data.getFirstPaymentStatus() == 2 && data.getArrivePaymentStatus() == 2 && data.getReceiptPaymentStatus() == 2) {
            //三项都不可修改时隐藏提交按钮
            tvPub.setVisibility(View.GONE);
        } else {
            tvPub.setVisibility(View.VISIBLE);
        }

        if (0 == data.getFirstPayment()) {
            etFirstPrice.setText(String.valueOf(data.getFirstPayment()));
        }
        // Amounts are written even into disabled fields, so locked payments still show their
        // current value.
        etFirstPrice.setText(String.valueOf(data.getFirstPayment()));
        etArrivePrice.setText(String.valueOf(data.getArrivePayment()));
        etReceivePrice.setText(String.valueOf(data.getReceiptPayment()));
    }

    @Override
    public void updateFareSuccess() {
        // Posts a MessageEvent with code 8201 and no payload on the default EventBus before
        // finishing, so subscribers registered for that code can react to the changed fare.
        EventBus.getDefault().post(new MessageEvent<>(8201, null));
        finish();
    }
}
