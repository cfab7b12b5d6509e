/*
 * Loads one page of invoice history for an InvoiceHistoryView: it builds a paging payload, calls
 * InvoiceWalletApi on the io scheduler, reports on the main thread, and on error notifies the view
 * of the failure before choosing a toast.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.InvoiceHistoryView;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票历史列表
 */
public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryView, BaseActivity> {

    /**
     * 发票历史列表 请求
     */
    public void getInvoiceList(final int pageNo) {
        // The page size is fixed at 10 and only pageNo comes from the caller. The GoodsListParamVo
        // is serialized by Gson into the single json entry the API reads.
        Map<String, String> params = new HashMap<>();
        GoodsListParamVo goodsListParamVo = new GoodsListParamVo();
        goodsListParamVo.setPageNo(pageNo);
        goodsListParamVo.setPageSize(10);
        String param = new Gson().toJson(goodsListParamVo);
        params.put("json", param);
        ServiceFactory.createService(InvoiceWalletApi.class)
                .getInvoiceHistoryList(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<InvoiceHistoryListVo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(InvoiceHistoryListVo bean) {
                        mView.getInvoiceHistoryListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // getInvoiceHistoryListFailure runs on every error that reaches a live
                        // view, before the toast is chosen, so the view learns of the failure
                        // whatever its cause.
                        mView.getInvoiceHistoryListFailure();
                        // The toast uses the server status message when the error is a
                        // LogisApiException carrying one, and me_bill_history_get_failure
                        // otherwise.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.me_bill_history_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_bill_history_get_failure);
                        }

                    }

                    @Override
                    public void onCompleted() {}
                }, mContext).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
