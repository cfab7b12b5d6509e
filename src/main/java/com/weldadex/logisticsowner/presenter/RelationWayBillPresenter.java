/*
 * Loads one page of waybills linked to an invoice, ten per page, for RelationWayBillView. The
 * query is built as a map, serialized by Gson and sent as a single "json" form field. The response
 * passes through LogisStatusFunc, and the listener hands the page, or a failure plus a toast, back
 * to the view.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.RelationWayBillView;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.RelationWayBillVo;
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
 * 发票关联的运单
 */
public class RelationWayBillPresenter extends BasePresenter<RelationWayBillView, BaseActivity> {

    /**
     * pageNo is sent as given. For invoiceId "A" and pageNo 2, the "json" field holds invoiceId
     * "A", pageNo 2 and pageSize 10. The numbers are serialized as JSON numbers because the map
     * holds Integer values.
     */
    public void getRelationWayBill(String invoiceId, int pageNo) {
        Map<String, Object> json = new HashMap<>();
        json.put("invoiceId", invoiceId);
        json.put("pageNo", pageNo);
        json.put("pageSize", 10);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(json));
        // The subscriber is set to show no progress dialog and not to cancel on an outside touch.
        ServiceFactory.createService(InvoiceWalletApi.class)
                .getRelationWayBill(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<RelationWayBillVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(RelationWayBillVo bean) {
                        mView.getRelationWayBillListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached view gets nothing. Otherwise the view is told of the failure
                        // first, then a toast shows the server message if the error carries one,
                        // else relation_waybill_get_failure.
                        if (mView == null) return;
                        mView.getRelationWayBillListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.relation_waybill_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
