/*
 * Loads the detail of one waybill and hands it to OrderDetailView. The order type chooses between
 * the bidding endpoint and the regular detail endpoint. Both return the same envelope type, so one
 * shared pipeline unwraps it with LogisStatusFunc, runs it on an io thread and reports on the main
 * thread.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsowner.view.OrderDetailView;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WayBillDetailPresenter extends BasePresenter<OrderDetailView, BaseActivity> {
    /**
     * Any orderType other than "1", including null, falls back to the regular endpoint, since
     * "1".equals(null) is false. Example: orderType "2" with id "A7" calls getWayBillDetail("A7").
     */
    public void getWayBillDetail(String orderType, String id) {
        // Declared with the envelope type so that either endpoint's observable can be assigned
        // before the shared chain below.
        Observable<LogisStatusVo<WayBillListDetailVo>> detailObservable;
        // order type "1" is a bidding waybill
        if ("1".equals(orderType)) {
            detailObservable = ServiceFactory.createService(WaybillApi.class).getBiddingWayBillDetail(id);
        } else {
            detailObservable = ServiceFactory.createService(WaybillApi.class).getWayBillDetail(id);
        }
        detailObservable
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<WayBillListDetailVo>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                        mView.getOrderDetailSuccess(wayBillListDetailVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No toast is shown once the view is detached; otherwise the server
                        // message takes priority over the generic detail-failure string.
                        if (mView == null) {
                            return;
                        } else if (e instanceof LogisApiException) {
                            LogisStatusVo status = ((LogisApiException) e).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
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

}
