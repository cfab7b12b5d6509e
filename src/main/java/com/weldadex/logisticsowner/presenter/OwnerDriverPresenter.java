/*
 * Fetches the list of drivers under the current owner in one unpaged request and hands it to the
 * view. The call runs on io, delivers on the main thread and records its subscription in
 * mDisposables.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsowner.view.DriverListView2;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OwnerDriverVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 货主名下的司机列表
 */
public class OwnerDriverPresenter extends BasePresenter<DriverListView2, BaseActivity> {

    /**
     * The subscriber is cancellable, shows no progress dialog and suppresses the not-connected
     * toast. Failures therefore surface mainly through the view's own callbacks.
     */
    public void getDriver() {
        ServiceFactory.createService(VehicleApi.class).getOwnerDriverList()
                .map(new LogisStatusFunc<List<OwnerDriverVo>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<OwnerDriverVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<OwnerDriverVo> list) {
                        if (mView != null)
                            mView.getDriverSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // getDriverFailure runs on every error while the view exists. A toast
                        // follows only when the error is a LogisApiException carrying a server
                        // message, so network errors show nothing beyond the failure callback.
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
