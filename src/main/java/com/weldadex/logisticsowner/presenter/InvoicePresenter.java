/*
 * Queries the company invoice header and reports one of three outcomes to InvoiceView: the header
 * itself, an "absent" state, or a toast. Errors are split first by whether they are a
 * LogisApiException and then by its code. A fixed fallback message is used when no server message
 * is available.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.logisticsowner.view.InvoiceView;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.InvoiceVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 发票抬头
 */
public class InvoicePresenter extends BasePresenter<InvoiceView, BaseActivity> {

    public void queryInvoice() {
        ServiceFactory.createService(InvoiceWalletApi.class)
                .queryInvoice()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<InvoiceVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(InvoiceVo bean) {
                        mView.getInvoiceSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // A code equal to LogisStatusFunc.DATE_IS_NULL means no header has
                            // been saved yet, and it calls invoiceIsNull instead of showing any
                            // message.
                            if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {//还没有发票抬头
                                mView.invoiceIsNull();
                            } else {
                                // Other API errors toast the server message if both status and
                                // message are non-null, else me_invoice_query_failure. Any
                                // Throwable that is not a LogisApiException always gets
                                // me_invoice_query_failure.
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.me_invoice_query_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.me_invoice_query_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false));
    }
}
