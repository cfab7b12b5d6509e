/*
 * Fetches one page of trailers for a picker, from either the driver-scoped or the owner-scoped
 * endpoint, chosen by isDriver. Parameters are collected in a map and serialized with Gson into a
 * "json" field. The chosen Observable then goes through the same unwrap, scheduling and subscriber
 * setup. Results and failures reach HandCarView, and the server message is toasted when one is
 * present.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.HandCarView;
import com.weldadex.network.api.HandCarApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.HandCarVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择挂车：司机名下的挂车（isDriver）或货主名下的挂车，分页
 */
public class HandCarPresenter extends BasePresenter<HandCarView, BaseActivity> {

    public void getHandCar(int pageNum, String driverId, String truckNo, boolean isDriver) {
        // Page size is fixed at "10". driverId and truckNo are added only when non-null, so null
        // omits the key while an empty string is still sent as a filter.
        Map<String, String> paramVo = new HashMap<>();
        paramVo.put("pageNo", String.valueOf(pageNum));
        paramVo.put("pageSize", "10");
        if (driverId != null) {
            paramVo.put("driverId", driverId);
        }
        if (truckNo != null) {
            paramVo.put("truckNo", truckNo);
        }
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // Both endpoints take the same params map and return the same Observable type, so isDriver
        // changes only which endpoint is called.
        Observable<LogisStatusVo<HandCarVo>> observable = isDriver
                ? ServiceFactory.createService(HandCarApi.class).getHandCarListByDriver(params)
                : ServiceFactory.createService(HandCarApi.class).getHandCarList(params);
        observable.map(new LogisStatusFunc<HandCarVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<HandCarVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HandCarVo handCarVo) {
                        // A page that arrives after the view has detached is dropped.
                        if (mView != null)
                            mView.getHandCarSuccess(handCarVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // The failure callback runs before any toast. Without a LogisApiException
                        // carrying a status message, no toast is shown at all.
                        mView.getHandCarFailure();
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
