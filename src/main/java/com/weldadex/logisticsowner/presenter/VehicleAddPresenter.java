/*
 * Supports adding, editing and viewing a vehicle. getDetail loads one by plate number. uploadPic
 * hands photo uploads to PicUploader and forwards the results. ocrVehicleLicense asks the server
 * to read a license photo. addVehicle validates the form before choosing the add or modify
 * endpoint. Every request uses ToastSubscriberListener, with 0 passed as the failure string where
 * errors should stay silent.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.VehicleAddView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.paramvo.VehicleDetailParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleDetailVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/修改/查看车辆：按车牌号查询车辆，证件照片上传，行驶证识别，提交
 */
public class VehicleAddPresenter extends BasePresenter<VehicleAddView, BaseActivity> {

    /** 车牌号：省份简称+字母+5位（新能源6位） */
    private static final String PLATE = "[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}";

    /**
     * byTruckNo：输入完整车牌后查询已有车辆，没有结果时不提示
     */
    public void getDetail(String truckNo, final boolean byTruckNo) {
        // When byTruckNo is true, errors show no toast, no progress dialog is shown, and the
        // result goes to getDetailByTruckNoSuccess instead of getDetailSuccess.
        VehicleDetailParamVo paramVo = new VehicleDetailParamVo();
        paramVo.setTruckNo(truckNo);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(VehicleApi.class).getDetail(params)
                .map(new LogisStatusFunc<VehicleDetailVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<VehicleDetailVo>(this, byTruckNo ? 0 : R.string.me_get_vehicle_detail_failure) {
                    @Override
                    public void onSuccess(VehicleDetailVo vehicleDetailVo) {
                        if (byTruckNo) {
                            mView.getDetailByTruckNoSuccess(vehicleDetailVo);
                        } else {
                            mView.getDetailSuccess(vehicleDetailVo);
                        }
                    }
                }, mActivity).showProgress(!byTruckNo));
    }

    /**
     * requestCode goes in and comes back with the result, so the view can tell which photo slot
     * finished.
     */
    public void uploadPic(String path, ProgressImageView imageView, int requestCode) {
        PicUploader.uploadPic(this, path, imageView, requestCode, new PicUploader.Callback() {
            @Override
            public void uploadPicSuccess(List<UploadVo> uploadVos, int requestCode) {
                mView.uploadPicSuccess(uploadVos, requestCode);
            }
        });
    }

    /**
     * Failure string 0 means an unreadable license produces neither a toast nor a callback; only a
     * result reaches the view.
     */
    public void ocrVehicleLicense(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("type", "vehicleLicense");
        ServiceFactory.createService(AccountApi.class).ocrVehicleLicense(params)
                .map(new LogisStatusFunc<VehicleLicenseVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<VehicleLicenseVo>(this, 0) {
                    @Override
                    public void onSuccess(VehicleLicenseVo vehicleLicenseVo) {
                        mView.ocrVehicleLicenseSuccess(vehicleLicenseVo);
                    }
                }, mActivity));
    }

    /**
     * 校验后新增车辆；pageType为modify时修改
     */
    public void addVehicle(AddVehicleParamVo paramVo, String pageType) {
        // Checks run in a fixed order and stop at the first missing or invalid field, so the user
        // sees one message at a time.
        if (TextUtils.isEmpty(paramVo.getTruckNo())) {
            mView.showToast(R.string.me_plate_num_isnull);
            return;
        }
        // PLATE needs one CJK character, one capital letter, then five or six capital letters or
        // digits. "粤B12345" and "粤B123456" pass; "粤b12345" and "粤B1234" fail.
        if (!paramVo.getTruckNo().matches(PLATE)) {
            mView.showToast(R.string.me_plate_format_wrong);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getLicensePlateColor())) {
            mView.showToast(R.string.driver_auth_plate_color_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getVehicleType())) {
            mView.showToast(R.string.me_vehicle_type_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDriverId())) {
            mView.showToast(R.string.me_vehicle_driver_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDrivingLicenseFirstPic())) {
            mView.showToast(R.string.me_drive_license_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDrivingLicenseSecondPic())) {
            mView.showToast(R.string.me_drive_second_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getTransportLicensePic())) {
            mView.showToast(R.string.me_trans_license_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getVehiclePic())) {
            mView.showToast(R.string.me_vehicle_pic_isnull);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // Only the exact string "modify" selects modifyVehicle; null or any other value adds a new
        // vehicle.
        VehicleApi api = ServiceFactory.createService(VehicleApi.class);
        ("modify".equals(pageType) ? api.modifyVehicle(params) : api.addVehicle(params))
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.me_add_vehicle_failure) {
                    @Override
                    public void onSuccess(String s) {
                        mView.addSuccess();
                    }

                    // An empty success is also reported as addSuccess.
                    @Override
                    public void onNoData() {
                        mView.addSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
