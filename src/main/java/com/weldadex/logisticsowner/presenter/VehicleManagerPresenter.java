/*
 * Both methods share one pipeline. A parameter object is serialized with Gson into a single "json"
 * form field, the API call runs on the IO scheduler, and LogisStatusFunc converts the response.
 * Results reach the VehicleListView on the main thread through a ToastSubscriberListener wrapped
 * in a ProgressSubscriber. The listener is given a failure string resource, and callbacks not
 * overridden here fall to its own handling.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.VehicleListView;
import com.weldadex.network.api.DriverApi;
import com.weldadex.network.api.HandCarApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.paramvo.HandCarDetailParamVo;
import com.weldadex.network.vo.VehicleListVo;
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
 * 车辆管理：货主名下车辆（分页），牵引车关联挂车
 */
public class VehicleManagerPresenter extends BasePresenter<VehicleListView, BaseActivity> {

    /**
     * Page size is fixed at 10, so callers page only by pageNo. The progress dialog is off, so
     * paging and refreshing stay silent.
     */
    public void getVehicleList(int pageNo) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(DriverApi.class).getVehicleList(params)
                .map(new LogisStatusFunc<VehicleListVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<VehicleListVo>(this, R.string.me_vehicle_manager_vehicle_get_failure) {
                    @Override
                    public void onSuccess(VehicleListVo vehicleListVo) {
                        mView.getVehicleListSuccess(vehicleListVo);
                    }

                    // An empty result is passed on as null, so getVehicleListSuccess must treat
                    // null as a page with no vehicles.
                    @Override
                    public void onNoData() {
                        mView.getVehicleListSuccess(null);
                    }

                    @Override
                    public void onFailure() {
                        mView.getVehicleListFailure();
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * The caller's HandCarDetailParamVo is sent as given; nothing is checked here.
     */
    public void updateTrailer2(HandCarDetailParamVo paramVo) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(HandCarApi.class).updateTrailer2(params)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, R.string.me_relate_failure) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.relateSuccess();
                    }

                    // An empty response still counts as a successful link, so the view gets the
                    // same relateSuccess call either way. The progress dialog cannot be dismissed
                    // by touching outside it.
                    @Override
                    public void onNoData() {
                        mView.relateSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
