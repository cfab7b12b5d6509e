/*
 * Backs the trailer add, edit and view screen through HandCarAddView. Detail lookups by plate or
 * by id share one private getDetail, which routes the result to a different view callback
 * depending on how the lookup was started. Picture uploads are delegated to PicUploader.
 * Vehicle-licence recognition sends an uploaded picture's URL to AccountApi. addVehicle validates
 * the plate and required pictures before choosing the add or modify endpoint. JSON bodies are
 * built by the json helper, and results arrive through ToastSubscriberListener subclasses.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.HandCarAddView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.HandCarApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddVehicleParamVo;
import com.weldadex.network.vo.HandCarDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.widget.ProgressImageView;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/修改/查看挂车：按车牌号或id查询挂车，证件照片上传，行驶证识别，提交
 */
public class AddVehiclePresenter extends BasePresenter<HandCarAddView, BaseActivity> {

    /** 输入完整车牌后查询已有挂车，没有结果时不提示 */
    public void getDetailByTruckNo(String trailerNo) {
        // Sent as a JSON map with the single key trailerNo; byTruckNo is true, so the result goes
        // to getDetailByTruckNoSuccess.
        Map<String, String> paramVo = new HashMap<>();
        paramVo.put("trailerNo", trailerNo);
        getDetail(ServiceFactory.createService(HandCarApi.class).getDetailByTruckNo(json(paramVo)), true);
    }

    public void getDetail(String trailerId) {
        Map<String, String> paramVo = new HashMap<>();
        paramVo.put("trailerId", trailerId);
        // Same request shape keyed by trailerId; byTruckNo is false, so the result goes to
        // getDetailSuccess.
        getDetail(ServiceFactory.createService(HandCarApi.class).getDetail(json(paramVo)), false);
    }

    /**
     * Wraps any object as one Gson JSON string under the key "json", the form every HandCarApi
     * call here takes.
     */
    private static Map<String, String> json(Object paramVo) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        return params;
    }

    private void getDetail(Observable<LogisStatusVo<HandCarDetailVo>> observable, final boolean byTruckNo) {
        observable.map(new LogisStatusFunc<HandCarDetailVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<HandCarDetailVo>(this, byTruckNo ? 0 : R.string.me_get_hand_car_detail_failure) {
                    @Override
                    public void onSuccess(HandCarDetailVo handCarDetailVo) {
                        if (byTruckNo) {
                            mView.getDetailByTruckNoSuccess(handCarDetailVo);
                        } else {
                            mView.getDetailSuccess(handCarDetailVo);
                        }
                    }
                }, mActivity).showProgress(!byTruckNo));
    }

    public void uploadPic(String path, ProgressImageView imageView, int requestCode) {
        // The requestCode is passed through and returned with the upload result, so the view can
        // tell which picture slot the files belong to.
        PicUploader.uploadPic(this, path, imageView, requestCode, new PicUploader.Callback() {
            @Override
            public void uploadPicSuccess(List<UploadVo> uploadVos, int requestCode) {
                mView.uploadPicSuccess(uploadVos, requestCode);
            }
        });
    }

    public void ocrVehicleLicense(String url) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        // The URL should be one returned by an earlier picture upload; recognition failures pass 0
        // as the failure text.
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
     * 校验后新增挂车；pageType为modify时修改。plateLength：挂车车牌的长度（省份+字母+4位+“挂”）
     */
    public void addVehicle(AddVehicleParamVo paramVo, String pageType, int plateLength) {
        String trailerNo = paramVo.getTrailerNo();
        if (TextUtils.isEmpty(trailerNo)) {
            mView.showToast(R.string.hand_car_plate_num_hint);
            return;
        }
        // The plate must be exactly plateLength characters: one Chinese character, an uppercase
        // letter, uppercase letters or digits, and a final 挂. With plateLength 7, a province
        // character + A + 1234 + 挂 passes, while the same plate with 12345 fails on length.
        if (trailerNo.length() != plateLength || !trailerNo.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]+挂")) {
            mView.showToast(R.string.hint_handcar_format_wrong);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getLicensePlateColor())) {
            mView.showToast(R.string.hand_car_plate_color_hint);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getDrivingLicenseFirstPic())) {
            mView.showToast(R.string.me_drive_license_pic_isnull);
            return;
        }
        if (TextUtils.isEmpty(paramVo.getTransportLicensePic())) {
            mView.showToast(R.string.me_trans_license_pic_isnull);
            return;
        }
        // The chosen plate colour is also copied into trailerNoColor, so both fields carry the
        // same value.
        paramVo.setTrailerNoColor(paramVo.getLicensePlateColor());
        // pageType "modify" calls modifyHandCar; any other value adds a new trailer. Both send the
        // same JSON.
        HandCarApi api = ServiceFactory.createService(HandCarApi.class);
        ("modify".equals(pageType) ? api.modifyHandCar(json(paramVo)) : api.addHandCar(json(paramVo)))
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.me_add_vehicle_failure) {
                    @Override
                    public void onSuccess(String s) {
                        mView.addSuccess();
                    }

                    @Override
                    public void onNoData() {
                        // A response with no data is also treated as a successful save.
                        mView.addSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
