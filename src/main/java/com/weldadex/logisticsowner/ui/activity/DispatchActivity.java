/*
 * Builds a dispatch form for the order named by the "orderId" extra as a list of rows. Each row
 * holds a driver, truck and trailer plus the typed amount, quantity, payments, contract id and
 * auto-clocking flag. Drivers, vehicles and trailers are chosen in other screens started for a
 * result: pendingRow records which row opened the picker, and onActivityResult writes the result
 * back into that row. The order detail loaded at start sets orderStatus and waitDispatchAmount,
 * which submit needs. Submit refuses unless the status is "1", then sends one waybill item and one
 * trailer id per row, in row order. A driver code and amount can instead be sent directly to
 * recOrder.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.DispatchPresenter;
import com.weldadex.logisticsowner.utils.DispatchPopupListener;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.view.DispatchView;
import com.weldadex.network.paramvo.DispatchParamVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 派车：每行一个司机、车辆、挂车及派车量、付款、合同编号；也可按司机码接单
 */
@Route(path = "/logiso_app/DispatchActivity")
public class DispatchActivity extends MBaseActivity<DispatchPresenter> implements DispatchView {

    private String orderId;
    private String orderStatus;
    private String waitDispatchAmount;
    private LinearLayout llRows;
    /**
     * rows and the children of llRows are kept in the same order, because addRow appends to both
     * and delete removes from both. A row's index in rows is therefore the value stored in
     * pendingRow.
     */
    private final List<Row> rows = new ArrayList<>();
    //正在选司机/车辆/挂车的行
    private int pendingRow;

    /**
     * 一行派车信息
     */
    private static class Row {
        /**
         * view is the inflated item layout. The id fields stay null until a picker returns, and
         * submit sends them as they are, null included.
         */
        View view;
        String driverId;
        String truckId;
        /**
         * truckNo is kept only to pass to the trailer picker alongside truckId.
         */
        String truckNo;
        String trailerId;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_dispatch;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // orderId comes from the launching intent and is passed unchanged to every presenter call
        // and to the vehicle picker.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initPresenter() {
        mPresenter = new DispatchPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_dispatch_car);
        reSizeContent();
        llRows = findViewById(R.id.llRows);
        // One empty row is added up front so the form starts with a row; the user can still delete
        // it from the more popup.
        addRow();
        findViewById(R.id.tvAddRow).setOnClickListener(v -> addRow());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
        findViewById(R.id.tvRecOrder).setOnClickListener(v -> mPresenter.recOrder(orderId,
                text(findViewById(R.id.etDriverCode)), text(findViewById(R.id.etRecAmount))));
        // Both loads run while the user edits. Until getOrderDetailSuccess arrives, orderStatus is
        // null, so submit shows the frozen toast.
        mPresenter.getOrderDetail(orderId);
        mPresenter.getOrderTruckAmount(orderId);
    }

    private void addRow() {
        final Row row = new Row();
        row.view = getLayoutInflater().inflate(R.layout.logiso_item_dispatch, llRows, false);
        row.view.findViewById(R.id.tvDriver).setOnClickListener(v -> {
            // The index is looked up at click time, not when the row is made, because deleting an
            // earlier row shifts later indexes. Example: with rows A, B, C, deleting A gives C
            // index 1, and a click on C stores 1.
            pendingRow = rows.indexOf(row);
            ARouter.getInstance().build("/logiso_app/SelectDriverActivity")
                    .withInt("position", pendingRow)
                    .navigation(activity, AppConstants.REQUEST_SELECT_DRIVER);
        });
        row.view.findViewById(R.id.tvMore).setOnClickListener(v -> new PopupHelper().showDispatchPopou(activity, new DispatchPopupListener() {
            @Override
            public void onClickDelete() {
                // View and row are removed together to keep indexes matching the layout. If a
                // picker for this row was still open, pendingRow can now be past the end, and
                // onActivityResult then ignores the result.
                llRows.removeView(row.view);
                rows.remove(row);
            }

            @Override
            public void onClickDriver() {
                // Opens the owner's own driver list with the row's current driverId, under a
                // different request code than the plain driver picker.
                pendingRow = rows.indexOf(row);
                ARouter.getInstance().build("/logiso_app/SelectOwnerDriverActivity")
                        .withString("driverId", row.driverId)
                        .navigation(activity, AppConstants.REQUEST_CODE_RELATE_DRIVER);
            }
        }));
        row.view.findViewById(R.id.tvVehicle).setOnClickListener(v -> {
            pendingRow = rows.indexOf(row);
            // isSingle asks the vehicle picker for one truck; only the first entry of the returned
            // list is used.
            ARouter.getInstance().build("/logiso_app/SelectVehicleActivity")
                    .withString("orderId", orderId)
                    .withBoolean("isSingle", true)
                    .navigation(activity, AppConstants.REQUEST_SELECT_VEHICLE);
        });
        row.view.findViewById(R.id.tvTrailer).setOnClickListener(v -> {
            // A trailer can only be picked once the row has a driver, because driverId is passed
            // to the trailer picker. truckId and truckNo go along too and may still be null.
            if (row.driverId == null) {
                showToast(R.string.order_driver_sel_isnull);
                return;
            }
            pendingRow = rows.indexOf(row);
            ARouter.getInstance().build("/logiso_app/SelectHandCarActivity")
                    .withString("driverId", row.driverId)
                    .withString("truckId", row.truckId)
                    .withString("truckNo", row.truckNo)
                    .withBoolean("isDriver", true)
                    .navigation(activity, AppConstants.REQUEST_SELECT_HAND_CAR);
        });
        rows.add(row);
        llRows.addView(row.view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, missing data and a pendingRow outside rows are ignored, so no row
        // changes.
        if (resultCode != RESULT_OK || data == null || pendingRow < 0 || pendingRow >= rows.size()) {
            return;
        }
        Row row = rows.get(pendingRow);
        // Both driver pickers return a "driverBean" extra but of different classes, so each branch
        // reads its own type before calling setDriver.
        if (requestCode == AppConstants.REQUEST_SELECT_DRIVER) {
            DriverVo.ListBean driver = data.getParcelableExtra("driverBean");
            setDriver(row, driver.getDriverId(), driver.getRealName(), driver.getMobile());
        } else if (requestCode == AppConstants.REQUEST_CODE_RELATE_DRIVER) {
            OwnerDriverVo driver = data.getParcelableExtra("driverBean");
            setDriver(row, driver.getDriverId(), driver.getRealName(), driver.getMobile());
        } else if (requestCode == AppConstants.REQUEST_SELECT_VEHICLE) {
            ArrayList<VehicleVo.ListBean> vehicles = data.getParcelableArrayListExtra("vehicleBeans");
            // An empty or missing list leaves the row's truck unchanged.
            if (vehicles != null && vehicles.size() > 0) {
                row.truckId = vehicles.get(0).getTruckId();
                row.truckNo = vehicles.get(0).getTruckNo();
                ((TextView) row.view.findViewById(R.id.tvVehicle)).setText(row.truckNo);
            }
        } else if (requestCode == AppConstants.REQUEST_SELECT_HAND_CAR) {
            HandCarVo.ListBean trailer = data.getParcelableExtra("handCarBeans");
            row.trailerId = trailer.getTrailerId();
            ((TextView) row.view.findViewById(R.id.tvTrailer)).setText(trailer.getTrailerNo());
        }
    }

    //换司机时清空挂车
    private void setDriver(Row row, String driverId, String name, String mobile) {
        // Every driver result goes through here, even the same driver picked again. The trailer is
        // always cleared and must be picked again, while the truck is kept.
        row.driverId = driverId;
        row.trailerId = null;
        ((TextView) row.view.findViewById(R.id.tvDriver)).setText(name + " " + mobile);
        ((TextView) row.view.findViewById(R.id.tvTrailer)).setText(null);
    }

    private void submit() {
        // Comparing from the constant also covers a null status, which holds until the order
        // detail has loaded.
        if (!"1".equals(orderStatus)) {
            showToast(R.string.order_dispatch_frozen);
            return;
        }
        List<DispatchParamVo.WayBillList> list = new ArrayList<>();
        List<String> trailerIds = new ArrayList<>();
        // Rows are sent as they are: blank text fields go out as empty strings and unpicked ids as
        // null.
        for (Row row : rows) {
            DispatchParamVo.WayBillList item = new DispatchParamVo.WayBillList();
            item.setDriverId(row.driverId);
            item.setTruckId(row.truckId);
            item.setWaybillAmount(text(row.view.findViewById(R.id.etAmount)));
            String quantity = text(row.view.findViewById(R.id.etQuantity));
            // An empty quantity is sent as null rather than 0; otherwise Integer.valueOf parses
            // the text, so "12" becomes 12.
            item.setQuantity(quantity.isEmpty() ? null : Integer.valueOf(quantity));
            item.setFirstPayment(text(row.view.findViewById(R.id.etFirstPayment)));
            item.setArrivePayment(text(row.view.findViewById(R.id.etArrivePayment)));
            item.setReceiptPayment(text(row.view.findViewById(R.id.etReceiptPayment)));
            item.setContractId(text(row.view.findViewById(R.id.etContract)));
            item.setAutomaticClockingFlag(((CheckBox) row.view.findViewById(R.id.cbAutoClocking)).isChecked() ? 1 : 0);
            list.add(item);
            // trailerIds runs parallel to list: entry i belongs to waybill item i, with null where
            // no trailer was picked.
            trailerIds.add(row.trailerId);
        }
        // waitDispatchAmount is the value from the last order detail, or null if that has not
        // loaded.
        mPresenter.dispatch(orderId, list, trailerIds, waitDispatchAmount);
    }

    private static String text(View view) {
        // The view must be an EditText. Input is trimmed, so " 5 " becomes "5" and all-space input
        // counts as empty.
        return ((EditText) view).getText().toString().trim();
    }

    @Override
    public void getOrderTruckAmountSuccess(OrderTruckAmountVo result) {
        ((TextView) findViewById(R.id.tvTruckAmount)).setText(getString(R.string.order_truck_amount_format,
                result.getDispatchTruckAmount(), result.getLoadTruckAmount(), result.getUnloadTruckAmount()));
    }

    @Override
    public void getOrderDetailSuccess(OrderListDetailVo dataBean) {
        orderStatus = dataBean.getStatus();
        // Kept for submit, which passes it on with the rows.
        waitDispatchAmount = dataBean.getWaitDispatchAmount();
        if (dataBean.getGoods() != null) {
            ((TextView) findViewById(R.id.tvGoodsName)).setText(dataBean.getGoods().getGoodsName());
        }
        ((TextView) findViewById(R.id.tvAmount)).setText(getString(R.string.order_amount_format,
                TextUtils.isEmpty(dataBean.getOrderAmount()) ? getString(R.string.placeholder) : dataBean.getOrderAmount(), dataBean.getDispatchAmount(),
                TextUtils.isEmpty(dataBean.getWaitDispatchAmount()) ? getString(R.string.placeholder) : dataBean.getWaitDispatchAmount()));
    }

    @Override
    public void dispatchSuccess() {
        showToast(R.string.order_dispatch_success);
        // 运单列表刷新
        EventBus.getDefault().post(new MessageEvent<>(8199, null));
        // RESULT_OK tells the launching screen that the dispatch went through.
        setResult(RESULT_OK);
        finish();
    }
}
