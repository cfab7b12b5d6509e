/*
 * Pages through drivers matching a name or mobile keyword, ten per request. It implements
 * SubscriberListener directly instead of using ToastSubscriberListener. It registers the
 * subscription in mDisposables, checks mView for null before each view call, and on an API error
 * shows only the server's own message.
 */
package com.weldadex.logisticsowner.mvp.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.DriverView;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DriverListParamVo;
import com.weldadex.network.vo.DriverVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择司机：分页查询本公司司机（姓名或手机号）
 */
public class DriverPresenter extends BasePresenter<DriverView, BaseActivity> {

    public void getDriver(String keyword, int pageNo) {
        DriverListParamVo paramVo = new DriverListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        // keyword is serialized as given; with Gson's default null handling, a null keyword is
        // left out of the JSON.
        paramVo.setRealNameOrMobile(keyword);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // The subscriber is made cancelable, shows no progress, and shows no not-connected toast,
        // so a failure surfaces only through onError below.
        ServiceFactory.createService(VehicleApi.class).getDriverList(params)
                .map(new LogisStatusFunc<DriverVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<DriverVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the Disposable with the presenter's other subscriptions so this
                        // request can be disposed along with them.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverVo driverVo) {
                        if (mView != null)
                            mView.getDriverSuccess(driverVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getDriverFailure runs whenever mView exists. A toast follows only for a
                        // LogisApiException whose status carries a non-null msg, so other errors
                        // produce just the callback.
                        if (mView == null)
                            return;
                        mView.getDriverFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
