/*
 * Loads an order's detail and its QR-code string from OrderApi for an OrderQrView. Both methods
 * follow one pattern: call the API with the order id and unwrap the response with LogisStatusFunc.
 * They subscribe on the io scheduler, observe on the main thread and register the Disposable in
 * mCompositeDisposable. The payload then goes to the matching view callback. The two requests are
 * independent, and no call order between them is required. Only the detail request turns failures
 * into toasts.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsowner.view.OrderQrView;
import com.weldadex.network.api.OrderApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter<OrderQrView, BaseActivity> {

    /**
     * orderId is passed straight to the API, and the unwrapped OrderListDetailVo goes to
     * getOrderDetailSuccess; the ProgressSubscriber is built cancelable, without a progress
     * display and without the unconnected toast.
     */
    public void getOrderDetail(String orderId) {

        com.winspread.base.api.network.ServiceFactory.createService(OrderApi.class)
                .getOrderDetail(orderId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<OrderListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        OrderPresenter.this.mCompositeDisposable.add(subscription);
                    }

                    @Override
                    public void onNext(OrderListDetailVo orderListDetailVo) {
                        OrderPresenter.this.mView.getOrderDetailSuccess(orderListDetailVo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This guards against a view that was detached before the error arrived,
                        // since every branch below calls into it.
                        if (OrderPresenter.this.mView == null) {
                            return;
                        }

                        // The server-supplied message wins; a missing status, a null message or a
                        // non-API error all fall back to order_detail_get_failure.
                        if (t instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) t).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                OrderPresenter.this.mView.showToast(logisStatusVo.getMsg());
                            } else {
                                OrderPresenter.this.mView.showToast(R.string.order_detail_get_failure);
                            }
                        } else {
                            OrderPresenter.this.mView.showToast(R.string.order_detail_get_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));

    }

    /**
     * The QR code arrives as a plain String and is forwarded unchanged to getQrcodeSuccess; the
     * view is called only on success.
     */
    public void getQrcode(String orderId) {
        com.winspread.base.api.network.ServiceFactory.createService(OrderApi.class)
                .getQrcode(orderId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // The Disposable is registered in the same container as the detail
                        // request, so both can be disposed together.
                        OrderPresenter.this.mCompositeDisposable.add(subscription);
                    }

                    @Override
                    public void onNext(String qrcode) {
                        OrderPresenter.this.mView.getQrcodeSuccess(qrcode);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
