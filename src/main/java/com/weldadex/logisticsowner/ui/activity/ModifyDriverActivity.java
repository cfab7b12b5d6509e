/*
 * Changes the driver, truck and trailer of one waybill. initView seeds driver, vehicles, truckNo
 * and the trailer fields from the injected wayBill. Clicks on the driver, plate and trailer rows
 * open selector screens, and their results in onActivityResult replace those fields. onSaveClick
 * hands the fields to DriverPresenter.saveDriver. The trailer row shows only when the vehicle type
 * name contains the marker string, and picking a new driver or truck clears any chosen trailer.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.DriverPresenter;
import com.weldadex.logisticsowner.view.ModifySuccessView;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.VehicleVo;
import com.weldadex.network.vo.WayBillListVo;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :ModifyDriverActivity 修改司机车辆
 */
@Route(path = "/logiso_app/ModifyDriverActivity")
public class ModifyDriverActivity extends MBaseActivity<DriverPresenter> implements ModifySuccessView {
    @BindView(R.id.tvDriver)
    TextView tvDriver;
    @BindView(R.id.tvPlateNum)
    TextView tvPlateNum;
    @BindView(R.id.tvHandCarPlateNum)
    TextView tvHandCarPlateNum;
    @Autowired(name = "wayBillListVo")
    WayBillListVo.ListBean wayBill;
    @BindView(R.id.llHandCarPlateNum)
    LinearLayout llHandCarPlateNum;

    /**
     * Recomputed on every save from the first vehicle's type name.
     */
    boolean handCar = false;
    /**
     * Null until the waybill has a driver id or the driver selector returns.
     */
    private DriverVo.ListBean driver;
    /**
     * Holds the one vehicle from the waybill or the list the single-select vehicle screen
     * returned; null when neither has happened.
     */
    private ArrayList<VehicleVo.ListBean> vehicles;
    /**
     * Passed to the trailer selector together with driverId.
     */
    private String truckNo;//车牌

    @Override
    public void initPresenter() {
        mPresenter = new DriverPresenter();
        mPresenter.attachView(this, this);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_driver;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.waybill_list_modify_driver);
        // With no waybill every field stays null and the labels keep their layout text.
        if (wayBill != null) {//数据不能为空
            if (!TextUtils.isEmpty(wayBill.getDriverId())) {
                // Shows the name, or the placeholder text when the name is null, then "-" and the
                // mobile passed through CommonUtils.changPhoneNumber.
                tvDriver.setText((null == wayBill.getDriverName() ? this.getResources().getString(R.string.placeholder) : wayBill.getDriverName()) + "-" + CommonUtils.changPhoneNumber(wayBill.getDriverMobile()));
                driver = new DriverVo.ListBean();
                driver.setDriverId(wayBill.getDriverId());
                driver.setRealName(wayBill.getDriverName());
                driverId = wayBill.getDriverId();
            }

            //车牌赋值
            if (!TextUtils.isEmpty(wayBill.getTruckNo())) {
                tvPlateNum.setText(wayBill.getTruckNo());
                truckNo = wayBill.getTruckNo();
                // Builds a one-element list from the waybill's truck id and number, in the same
                // shape the vehicle selector returns.
                vehicles = new ArrayList<>();
                VehicleVo.ListBean listBean = new VehicleVo.ListBean();
                listBean.setTruckId(wayBill.getTruckId());
                listBean.setTruckNo(wayBill.getTruckNo());
                vehicles.add(listBean);
            }
            //车辆类型带有【牵引车】显示 手动车牌
            if (!TextUtils.isEmpty(wayBill.getVehicleTypeName()) && wayBill.getVehicleTypeName().contains("\u7275\u5f15\u8f66")) {
                llHandCarPlateNum.setVisibility(View.VISIBLE);
                // An existing trailer is shown and kept; otherwise the row shows the hint and
                // trailerId and trailerNo stay null.
                if (!TextUtils.isEmpty(wayBill.getTrailerId())) {
                    tvHandCarPlateNum.setText(wayBill.getTrailerNo());
                    trailerId = wayBill.getTrailerId();
                    trailerNo = wayBill.getTrailerNo();
                } else {
                    tvHandCarPlateNum.setHint(R.string.hand_car_plate_num_hint);
                }
            } else {
                llHandCarPlateNum.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tvDriver)
    public void onDriverClickListener(View view) {
        ARouter.getInstance().build("/logiso_app/SelectDriverActivity").navigation(activity, AppConstants.REQUEST_SELECT_DRIVER);
    }

    @OnClick(R.id.tvPlateNum)
    public void onPlateNumClickListener(View view) {
        // isSingle asks the selector for a single vehicle, and the waybill's order id is passed
        // along; wayBill must be non-null here.
        ARouter.getInstance().build("/logiso_app/SelectVehicleActivity")
                .withBoolean("isSingle", true)
                .withString("orderId", wayBill.getOrderId())
                .navigation(activity, AppConstants.REQUEST_SELECT_VEHICLE);

    }


    @Override
    public void modifySuccess() {
        // Posts event code 8194 with no payload before closing. No setResult is made, so a caller
        // waiting for a result receives RESULT_CANCELED.
        EventBus.getDefault().post(new MessageEvent<>(8194, null));
        showToast(R.string.goods_src_modify_price_success);
        finish();
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // handCar follows the type of the vehicle chosen at save time, not the visibility of the
        // trailer row.
        // No truck yet: the presenter's own check (order_vehicle_plate_num_hint) answers.
        if (vehicles != null && !vehicles.isEmpty() && !TextUtils.isEmpty(vehicles.get(0).getVehicleTypeName()) && vehicles.get(0).getVehicleTypeName().contains("\u7275\u5f15\u8f66")) {
            handCar = true;
        } else {
            handCar = false;
        }
        // Without a waybill id nothing is sent and no feedback appears.
        if (wayBill != null && wayBill.getWaybillId() != null) {
            mPresenter.saveDriver(wayBill.getWaybillId(), driver, vehicles, trailerId, trailerNo, handCar, wayBill.getBusinessType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQUEST_SELECT_VEHICLE) {
                if (data != null) {
                    // The returned list replaces the seeded one; a null or empty list still
                    // overwrites vehicles but leaves the labels and trailer as they were.
                    vehicles = data.getParcelableArrayListExtra("vehicleBeans");
                    if (vehicles != null && vehicles.size() > 0) {
                        tvPlateNum.setText(vehicles.get(0).getTruckNo());
                        truckNo = vehicles.get(0).getTruckNo();
                        if (!TextUtils.isEmpty(vehicles.get(0).getVehicleTypeName()) && vehicles.get(0).getVehicleTypeName().contains("\u7275\u5f15\u8f66")) {
                            llHandCarPlateNum.setVisibility(View.VISIBLE);
                        } else {
                            llHandCarPlateNum.setVisibility(View.GONE);
                        }
                        // The earlier trailer is cleared to "" and the hint restored, whether or
                        // not the new truck shows the trailer row.
                        tvHandCarPlateNum.setText("");
                        tvHandCarPlateNum.setHint(R.string.hand_car_plate_num_hint);
                        trailerId = "";
                        trailerNo = "";
                    }
                }
            } else if (requestCode == AppConstants.REQUEST_SELECT_DRIVER) {
                if (data != null) {
                    driver = (DriverVo.ListBean) data.getParcelableExtra("driverBean");
                    driverId = driver.getDriverId();
                    // A new driver also clears the trailer, since onViewClicked requests trailers
                    // by driverId.
                    tvHandCarPlateNum.setText("");
                    tvHandCarPlateNum.setHint(R.string.hand_car_plate_num_hint);
                    trailerId = "";
                    trailerNo = "";
                    if (driver != null) {
                        tvDriver.setText((null == driver.getRealName() ? this.getResources().getString(R.string.placeholder) : driver.getRealName()) + "-" + CommonUtils.changPhoneNumber(driver.getMobile()));
                    }
                }
            } else if (requestCode == AppConstants.REQUEST_SELECT_HAND_CAR) {
                if (resultCode == RESULT_OK && data != null) {
                    // The trailer arrives as one parcelable under "handCarBeans"; a null value
                    // keeps the current trailer.
                    HandCarVo.ListBean handCarVo = (HandCarVo.ListBean) data.getParcelableExtra("handCarBeans");
                    if (handCarVo != null) {
                        tvHandCarPlateNum.setText(handCarVo.getTrailerNo());
                        trailerId = handCarVo.getTrailerId();
                        trailerNo = handCarVo.getTrailerNo();
                    }
                }
            }
        }

    }

    /**
     * Set from the waybill or the last selected driver, and sent to the trailer selector.
     */
    private String driverId;
    /**
     * Null at start, "" after a driver or truck change, otherwise the chosen trailer's id; passed
     * to saveDriver as it is.
     */
    private String trailerId;
    private String trailerNo;

    @OnClick({R.id.llHandCarPlateNum})
    public void onViewClicked() {
        // Sends driverId, truckNo and isDriver=true to the trailer selector; the result returns
        // under REQUEST_SELECT_HAND_CAR.
        ARouter.getInstance().build("/logiso_app/SelectHandCarActivity").withString("driverId", driverId)
                .withBoolean("isDriver", true).withString("truckNo", truckNo)
                .navigation(activity, AppConstants.REQUEST_SELECT_HAND_CAR);
    }
}
