/*
 * Manages the owner's trailers: loading a paged list and linking a trailer to a driver or a
 * vehicle. Both calls serialize their parameters with Gson into a "json" field and unwrap the
 * reply with LogisStatusFunc. Each hands its success and no-data hooks to a
 * ToastSubscriberListener built with its own default failure message; the list call also overrides
 * the failure hook.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.HandCarListView;
import com.weldadex.network.api.HandCarApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.paramvo.RelateDriverOrCarParamVo;
import com.weldadex.network.vo.HandCarVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 挂车管理：货主名下挂车（分页），挂车关联司机或车辆
 */
public class HandCarPresenter2 extends BasePresenter<HandCarListView, BaseActivity> {

    /**
     * Reuses DriverListParamVo for the paging fields, with a page size fixed at 10, and shows no
     * progress dialog while loading.
     */
    public void getVehicleList(int pageNo) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(HandCarApi.class).getHandCarList(params)
                .map(new LogisStatusFunc<HandCarVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<HandCarVo>(this, R.string.me_hand_car_manager_vehicle_get_failure) {
                    @Override
                    public void onSuccess(HandCarVo handCarVo) {
                        mView.getHandCarListSuccess(handCarVo);
                    }

                    @Override
                    public void onNoData() {
                        // A no-data reply is reported as a successful load with null, kept apart
                        // from getHandCarListFailure, which only onFailure calls.
                        mView.getHandCarListSuccess(null);
                    }

                    @Override
                    public void onFailure() {
                        mView.getHandCarListFailure();
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * The progress dialog cannot be dismissed by touching outside while the link request runs.
     * relateSuccess is called both when the reply carries data and when it reports no data.
     */
    public void relateDriverOrCar(RelateDriverOrCarParamVo paramVo) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(HandCarApi.class).relateDriverOrCar(params)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, R.string.me_relate_failure) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.relateSuccess();
                    }

                    @Override
                    public void onNoData() {
                        mView.relateSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
