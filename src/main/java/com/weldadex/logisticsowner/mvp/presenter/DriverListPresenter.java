/*
 * Loads the driver list page by page, along with the recommended drivers, and reports both to
 * DriverListView without a progress indicator. For both requests, no data is reported as success
 * with null, and failure calls getDriverListFailure. The view must therefore accept a null result
 * and cannot tell from that callback which request failed.
 */
package com.weldadex.logisticsowner.mvp.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.presenter.ToastSubscriberListener;
import com.weldadex.logisticsowner.view.DriverListView;
import com.weldadex.network.api.DriverApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的司机（分页）与推荐司机
 */
public class DriverListPresenter extends BasePresenter<DriverListView, BaseActivity> {

    /**
     * pageNo is sent as given with a fixed page size of 10; the caller tracks which page to ask
     * for next.
     */
    public void getDriverList(int pageNo) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // me_vehicle_manager_driver_get_failure is the message id handed to
        // ToastSubscriberListener, alongside the onFailure override below.
        ServiceFactory.createService(DriverApi.class).getDriverList(params)
                .map(new LogisStatusFunc<DriverListVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<DriverListVo>(this, R.string.me_vehicle_manager_driver_get_failure) {
                    @Override
                    public void onSuccess(DriverListVo driverListVo) {
                        mView.getDriverListSuccess(driverListVo);
                    }

                    // No data is passed on as null rather than as an empty DriverListVo.
                    @Override
                    public void onNoData() {
                        mView.getDriverListSuccess(null);
                    }

                    @Override
                    public void onFailure() {
                        mView.getDriverListFailure();
                    }
                }, mActivity).showProgress(false));
    }

    public void getRecommendDriverList() {
        // Takes no parameters, and the whole list arrives in one response.
        ServiceFactory.createService(DriverApi.class).getRecommendDriverList()
                .map(new LogisStatusFunc<List<RecommendDriverVo>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<List<RecommendDriverVo>>(this, R.string.me_vehicle_manager_driver_get_failure) {
                    @Override
                    public void onSuccess(List<RecommendDriverVo> recommendDriverVos) {
                        mView.getRecommendDriverListSuccess(recommendDriverVos);
                    }

                    @Override
                    public void onNoData() {
                        mView.getRecommendDriverListSuccess(null);
                    }

                    @Override
                    public void onFailure() {
                        // Shares the failure callback with getDriverList.
                        mView.getDriverListFailure();
                    }
                }, mActivity).showProgress(false));
    }
}
