/*
 * Validates a driver, truck and optional trailer picked for a waybill, then submits the change to
 * the server and reports the outcome to a ModifySuccessView. The selection is copied into a
 * ModifyDriverParamVo. Gson serializes it into a single "json" form field for
 * DriverApi.modifyDriver. The response is handled on the main thread, and the subscription is
 * registered in mDisposables.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.ModifySuccessView;
import com.weldadex.network.api.DriverApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.ModifyDriverParamVo;
import com.weldadex.network.vo.DriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DriverPresenter extends BasePresenter<ModifySuccessView, BaseActivity> {

    /**
     * Each missing selection stops the call with its own hint toast, checked in order: driver,
     * then trucks, then trailer. Only the first entry of truckBeanList is sent. The trailer id is
     * required only when isHandCar is true, while trailerNo is passed through unchecked.
     */
    public void saveDriver(String waybillId, DriverVo.ListBean driverBean, ArrayList<VehicleVo.ListBean> truckBeanList, String trailerId, String trailerNo, boolean isHandCar, final String businessType) {
        if (driverBean == null) {
            mView.showToast(R.string.order_vehicle_driver_name_hint);
            return;
        }
        if (truckBeanList == null || truckBeanList.size() == 0) {
            mView.showToast(R.string.order_vehicle_plate_num_hint);
            return;
        }
        if (isHandCar && TextUtils.isEmpty(trailerId)) {
            mView.showToast(R.string.hand_car_plate_num_hint);
            return;
        }
        Map<String, String> params = new HashMap<>();
        ModifyDriverParamVo modifyParamVo = new ModifyDriverParamVo();
        modifyParamVo.setWaybillId(waybillId);
        modifyParamVo.setDriverId(driverBean.getDriverId());
        modifyParamVo.setTruckId(truckBeanList.get(0).getTruckId());
        modifyParamVo.setTruckNo(truckBeanList.get(0).getTruckNo());
        modifyParamVo.setTrailerId(trailerId);
        modifyParamVo.setTrailerNo(trailerNo);
        modifyParamVo.setBusinessType(businessType);
        // The whole parameter object goes as one JSON string under the key "json" rather than as
        // separate form fields.
        params.put("json", new Gson().toJson(modifyParamVo));

        ServiceFactory.createService(DriverApi.class).modifyDriver(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // An API error with code -9999 is reported to the view as a successful
                            // change. Other API errors show the server message when present, else
                            // a generic failure toast.
                            if (apiException.getCode() == -9999) {
                                mView.modifySuccess();
                            } else {
                                LogisStatusVo LogisStatusVo = apiException.getLogisStatusVo();
                                if (LogisStatusVo != null && LogisStatusVo.getMsg() != null) {
                                    mView.showToast(LogisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.goods_src_modify_price_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.goods_src_modify_price_failure);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.modifySuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
