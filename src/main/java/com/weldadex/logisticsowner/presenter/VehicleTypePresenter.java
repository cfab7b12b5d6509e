/*
 * Fetches the vehicle-type list from the dictionary service by sending the code "VEHICLE_TYPE" in
 * a Gson "json" field, then hands the list to DictTypesView on the main thread. The
 * SubscriberListener is implemented directly, so this class registers the subscription itself and
 * picks the error toast.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.DictTypesView;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.vo.DictVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型选择
 */
public class VehicleTypePresenter extends BasePresenter<DictTypesView, BaseActivity> {

    /**
     * 获取车型字典
     */
    public void getVehicleTypes() {
        DictParamVo dictParamVo = new DictParamVo();
        dictParamVo.setDictCode("VEHICLE_TYPE");
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(dictParamVo));
        // The progress dialog is shown and cancelable, and a toast appears when there is no
        // connection. The subscriber is built with mContext, not mActivity.
        ServiceFactory.createService(VehicleApi.class)
                .getVehicleTypes(paramMap)
                .map(new LogisStatusFunc<List<DictVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<List<DictVo>>(new SubscriberListener<List<DictVo>>() {
                    // Adding the disposable to compositeDisposable lets this request be disposed
                    // together with the presenter's other subscriptions.
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<DictVo> value) {
                        mView.getTypesSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When the view is already detached (mView null), error handling ends
                        // without a toast.
                        if (mView == null) {
                            return;
                        }
                        // A LogisApiException whose status carries a message shows that message. A
                        // missing status or a null message falls through to the generic
                        // me_cars_type_get_failure text, and so does any other error, such as a
                        // network or parsing failure.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.me_cars_type_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(true).showUnConnectedToast(true));
    }
}
