/*
 * Loads one waybill's detail for the fare screen and submits fare changes. Both requests unwrap
 * the status response, run on the IO scheduler and report to the view on the main thread, each
 * adding its disposable to mCompositeDisposable. The detail load runs without a progress dialog,
 * while the save shows one. The save treats an error with code -9999 as success, so
 * updateFareSuccess can be reached from either callback. Other errors show the server message,
 * falling back to a resource string for the load and a fixed text for the save.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.WayBillDetailView;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.EditFareParamVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改零担运费：loads the waybill and saves its three instalments (first, arrive, receipt payment).
 */
public class FarePresenter extends BasePresenter<WayBillDetailView, BaseActivity> {

    /**
     * The result goes to the view's getOrderDetailSuccess. A detached view drops both the result
     * and any error.
     */
    public void getWayBillDetail(String waybillId) {
        ServiceFactory.createService(WaybillApi.class)
                .getWayBillDetail(waybillId)
                .map(new LogisStatusFunc<WayBillListDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo detailVo) {
                        if (mView != null)
                            mView.getOrderDetailSuccess(detailVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Every error path ends in a toast; the server message is used only when
                        // both the status and its message are present.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast(R.string.waybill_list_detail_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.waybill_list_detail_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * paramVo is serialized as-is under the "json" key, and nothing in it is checked here, so any
     * validation of the amounts is left to the caller.
     */
    public void editFaire(EditFareParamVo paramVo) {
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(WaybillApi.class)
                .editFare(map)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String msg) {
                        if (mView != null)
                            mView.updateFareSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo statusVo = apiException.getLogisStatusVo();
                            // An error with code -9999 calls updateFareSuccess just like a normal
                            // response, so the view cannot tell the two apart.
                            if (apiException.getCode() == -9999) {
                                mView.updateFareSuccess();
                            } else if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            } else {
                                mView.showToast("修改运费失败");
                            }
                        } else {
                            mView.showToast("修改运费失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(true).showUnConnectedToast(false));
    }
}
