/*
 * Shows one order, identified by the "orderId" extra: its number, goods, amounts, status and a QR
 * code image, with the order's waybills in an embedded WayBillFragment. initView registers for
 * EventBus, adds the fragment and starts the detail and QR requests; the presenter answers through
 * getOrderDetailSuccess and getQrcodeSuccess. A MessageEvent of type 8199 reloads the detail. The
 * dispatch button, visible only while the status is "1", opens DispatchActivity for this order.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.presenter.OrderPresenter;
import com.weldadex.logisticsowner.ui.fragment.WayBillFragment;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.view.OrderQrView;
import com.weldadex.network.vo.OrderListDetailVo;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情：订单信息、接单二维码、订单下的运单
 */
@Route(path = "/logiso_app/OrderDetailActivity")
public class OrderDetailActivity extends MBaseActivity<OrderPresenter> implements OrderQrView {

    private String orderId;
    private TextView tvDispatch;
    private WayBillFragment wayBillFragment;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_detail_title);
        // Paired with the unregister in onDestroy; without it, the event bus would keep a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        tvDispatch = findViewById(R.id.tvDispatch);
        tvDispatch.setOnClickListener(v -> ARouter.getInstance().build("/logiso_app/DispatchActivity")
                .withString("orderId", orderId).navigation(activity));
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The fragment receives the order id under both keys.
        bundle.putString("orderWayBill", orderId);
        wayBillFragment = WayBillFragment.newInstance(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl, wayBillFragment).commit();
        mPresenter.getOrderDetail(orderId);
        mPresenter.getQrcode(orderId);
    }

    @Override
    public void getQrcodeSuccess(String qrcode) {
        ImageView ivQrcode = findViewById(R.id.ivQrcode);
        ivQrcode.setContentDescription(qrcode);
        ImageLoader2.load(qrcode, ivQrcode);
    }

    @Override
    public void getOrderDetailSuccess(OrderListDetailVo detail) {
        // Every detail load, including those triggered by event 8199, also refreshes the waybill
        // list.
        wayBillFragment.notifyList();
        ((TextView) findViewById(R.id.tvOrderId)).setText(detail.getOrderId());
        OrderListDetailVo.GoodsBean goods = detail.getGoods();
        if (goods != null) {
            ((TextView) findViewById(R.id.tvGoodsName)).setText(goods.getGoodsName());
            ((TextView) findViewById(R.id.tvAddress)).setText(goods.getStartAddress() + " → " + goods.getEndAddress());
        }
        ((TextView) findViewById(R.id.tvAmount)).setText(getString(R.string.order_amount_format,
                TextUtils.isEmpty(detail.getOrderAmount()) ? getString(R.string.placeholder) : detail.getOrderAmount(), detail.getDispatchAmount(),
                TextUtils.isEmpty(detail.getWaitDispatchAmount()) ? getString(R.string.placeholder) : detail.getWaitDispatchAmount()));
        boolean running = "1".equals(detail.getStatus());
        ((TextView) findViewById(R.id.tvStatus)).setText(running ? R.string.order_state_running
                : "6".equals(detail.getStatus()) ? R.string.order_state_frozen : R.string.order_state_done);
        tvDispatch.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Other event types are ignored.
        if (event instanceof MessageEvent && ((MessageEvent) event).getMessageType() == 8199) {
            mPresenter.getOrderDetail(orderId);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
