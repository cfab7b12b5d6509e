/*
 * Loads one page of wallet transaction records and hands it to the view. queryBill serializes the
 * page request to JSON under the single form key "json", runs the call on the IO scheduler and
 * delivers the result on the main thread through a ProgressSubscriber without a progress dialog.
 * The subscription is added to mCompositeDisposable, which it shares with the base presenter. On
 * failure the view is always told first, and a toast follows.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.BillQueryView;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.BillVo;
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
import java.util.Map;

/**
 * 钱包交易明细
 */
public class BillQueryPresenter extends BasePresenter<BillQueryView, BaseActivity> {

    public void queryBill(int pageNo) {
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(pageNo);
        // The page size is fixed at 10, so only the page number changes between calls and the view
        // decides when to ask for the next page.
        paramVo.setPageSize(10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(InvoiceWalletApi.class)
                .queryBill(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<BillVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BillVo billVo) {
                        mView.querySuccess(billVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // queryFailure runs before any toast and on every error path, so the view
                        // can reset its loading or paging state whatever caused the error.
                        mView.queryFailure();
                        // A server message carried by LogisApiException wins; network or parse
                        // errors, or a status without a message, fall back to the generic wallet
                        // failure text.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.wallet_capital_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
