/*
 * Searches drivers by name or mobile page by page and changes a vehicle's main driver, reporting
 * both to SearchDriverView. The search shows no progress and maps no data to a null result. The
 * update sends the caller's UpdateMainDriverParamVo as given and treats data and no data alike as
 * success.
 */
package com.weldadex.logisticsowner.mvp.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.presenter.ToastSubscriberListener;
import com.weldadex.logisticsowner.view.SearchDriverView;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.paramvo.UpdateMainDriverParamVo;
import com.weldadex.network.vo.SearchDriverVo;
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
 * 搜索货主名下司机（姓名或手机号，分页），更换车辆主驾驶
 */
public class SearchDriverPresenter extends BasePresenter<SearchDriverView, BaseActivity> {

    public void getDriverList(int pageNo, String keyword) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        // The page size is fixed at 10, and keyword goes into the JSON as given.
        paramVo.setRealNameOrMobile(keyword);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // Uses getDriverSearchList, not the getDriverList endpoint that DriverPresenter calls on
        // the same VehicleApi.
        ServiceFactory.createService(VehicleApi.class).getDriverSearchList(params)
                .map(new LogisStatusFunc<SearchDriverVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<SearchDriverVo>(this, R.string.order_driver_search_failure) {
                    @Override
                    public void onSuccess(SearchDriverVo searchDriverVo) {
                        mView.getDriverSuccess(searchDriverVo);
                    }

                    // No data reaches the view as null, so getDriverSuccess must accept null.
                    @Override
                    public void onNoData() {
                        mView.getDriverSuccess(null);
                    }

                    @Override
                    public void onFailure() {
                        mView.getDriverFailure();
                    }
                }, mActivity).showProgress(false));
    }

    public void updateDriver(UpdateMainDriverParamVo paramVo) {
        Map<String, String> params = new HashMap<>();
        // The whole UpdateMainDriverParamVo is serialized under "json" with no checks before
        // sending.
        params.put("json", new Gson().toJson(paramVo));
        // The progress dialog is set not to cancel on an outside touch while the update runs, and
        // me_vehicle_update_driver_failure is the failure message id.
        ServiceFactory.createService(VehicleApi.class).updateMainDriver(params)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, R.string.me_vehicle_update_driver_failure) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.updateMainDriver();
                    }

                    @Override
                    public void onNoData() {
                        mView.updateMainDriver();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
