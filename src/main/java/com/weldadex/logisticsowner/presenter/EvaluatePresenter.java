/*
 * Sends one driver evaluation for a waybill. Five integer scores and a free text are copied,
 * together with the waybill's id, driver id and driver name, into a parameter object, serialized
 * to JSON under the "json" key and posted on the IO scheduler. Results come back on the main
 * thread. A normal response and an error whose code is -9999 share the same success path; other
 * errors show the server message or a fixed failure text.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.view.TagView;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.EvaluateNewParamVo;
import com.weldadex.network.vo.WayBillListVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 评价司机。TagView has no callbacks, so the presenter shows the result itself: on success it posts
 * 8194 (the waybill lists reload, dropping the 评价 entry) and closes the screen.
 */
public class EvaluatePresenter extends BasePresenter<TagView, BaseActivity> {

    /**
     * wayBill must be non-null because its fields are read first. The scores and text are passed
     * through without any range or emptiness check.
     */
    public void evaluate(WayBillListVo.ListBean wayBill, int informationIntegrity, int timeliness, int transportationQuality,
                         int shipperEvaluation, int customerSatisfaction, String evaluateInfo) {
        EvaluateNewParamVo paramVo = new EvaluateNewParamVo();
        paramVo.setWaybillId(wayBill.getWaybillId());
        paramVo.setDriverId(wayBill.getDriverId());
        paramVo.setDriverName(wayBill.getDriverName());
        paramVo.setInformationIntegrity(informationIntegrity);
        paramVo.setTimeliness(timeliness);
        paramVo.setTransportationQuality(transportationQuality);
        paramVo.setShipperEvaluation(shipperEvaluation);
        paramVo.setCustomerSatisfaction(customerSatisfaction);
        paramVo.setEvaluateInfo(evaluateInfo);
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(WaybillApi.class)
                .evaluate(map)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the request to mCompositeDisposable, which it shares with the base
                        // presenter.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String msg) {
                        if (mView != null) {
                            evaluateSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo statusVo = apiException.getLogisStatusVo();
                            // Code -9999 is handled exactly like a normal response: the user sees
                            // the success toast, the event is posted and the screen closes.
                            if (apiException.getCode() == -9999) {
                                evaluateSuccess();
                            } else if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast("评价失败");
                            }
                        } else {
                            mView.showToast("评价失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(true).showUnConnectedToast(false));
    }

    /**
     * Both callers check mView first, so this reads it without a check. The MessageEvent with code
     * 8194 and a null payload is posted on the default EventBus before finish is called, so the
     * post happens while this activity still exists.
     */
    private void evaluateSuccess() {
        mView.showToast("评价成功");
        EventBus.getDefault().post(new MessageEvent<>(8194, null));
        mActivity.finish();
    }
}
