/*
 * Drives the invoice list screen for an InvoiceListView: it pages the invoice list and requests
 * invoices for waybills, either singly or in batch. queryInvoice is the entry point for
 * requesting. It first fetches an InvoiceVo, and only when its status is 2 does it call
 * reqBatchInvoice or reqInvoice. Any other status, or an API error with code -9999, shows a
 * confirm dialog whose positive button routes to the invoice activity. Every request maps its
 * response with LogisStatusFunc, runs on the io scheduler, delivers on the main thread and
 * registers its Disposable in the shared mCompositeSubscription.
 */
package com.weldadex.logisticsowner.presenter;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.InvoiceListView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BatchInvoiceParamVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.vo.InvoiceListVo;
import com.weldadex.network.vo.InvoiceVo;
import com.winspread.base.AppManager;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.app.App;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票列表
 */

public class InvoiceListPresenter extends BasePresenter<InvoiceListView, BaseActivity> {
    /**
     * Requests one page of invoices with the page size fixed at 10. The paging object is
     * serialized by Gson into the json form entry.
     */
    public void getInvoiceList(final int pageNo) {

        Map<String, String> params = new HashMap<>();
        GoodsListParamVo goodListParamVo = new GoodsListParamVo();
        goodListParamVo.setPageNo(pageNo);
        goodListParamVo.setPageSize(10);
        String param = new Gson().toJson(goodListParamVo);
        params.put("json", param);
        ServiceFactory.createService(InvoiceWalletApi.class)
                .getInvoiceList(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<InvoiceListVo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(InvoiceListVo bean) {
                        mView.getInvoiceListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Every error reaching a live view calls getInvoiceListFailure first. A
                        // toast follows only for a LogisApiException with a non-null status
                        // message; other failures show nothing beyond that callback.
                        mView.getInvoiceListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false).showProgress(false));
    }

    //请求开发票
    public void queryInvoice(final String wayBillId, final boolean isBatch) {
        // The wayBillId and isBatch arguments are not sent with this call. The listener captures
        // them and uses them only after the InvoiceVo arrives, to choose between reqBatchInvoice
        // and reqInvoice.
        ServiceFactory.createService(InvoiceWalletApi.class)
                .queryInvoice()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<InvoiceVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(final InvoiceVo bean) {
                        // Only status 2 goes on to an invoice request. Every other status value
                        // shows the dialog_invoice_un_checked confirm dialog and sends nothing.
                        if (bean.getStatus() == 2) {//已审核
                            if (isBatch) {//批量
                                reqBatchInvoice(wayBillId);
                            } else {//单个
                                reqInvoice(wayBillId);
                            }
                        } else {//未审核
                            // The dialog is built on AppManager.getForegroundActivity(), not
                            // mContext. Confirming dismisses it and navigates through ARouter to
                            // the invoice activity; the negative button only dismisses.
                            CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                            builder.setTitle(App.context.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_invoice_un_checked).setLineShow(true)
                                    .setPositive(App.context.getResources().getString(R.string.confirm), (dialog1, which) -> {
                                        dialog1.dismiss();
                                        ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();
                                    }).setNegative((dialog1, which) -> dialog1.dismiss());
                            Dialog dialog = builder.create();
                            // Touching outside and pressing back both cancel the dialog, leaving
                            // the user on the list with no request sent.
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When mView is null nothing is shown, including the -9999 dialog, even
                        // though that dialog does not use mView.
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // Error code -9999 is not shown as a toast. It opens the same kind of
                            // confirm dialog with dialog_invoice_isnull as the message, and
                            // confirming again navigates to the invoice activity.
                            if (apiException.getCode() == - 9999) {//弹窗异常信息展示
                                CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
                                builder.setTitle(App.context.getResources().getString(R.string.dialog_title)).setMessage(R.string.dialog_invoice_isnull).setLineShow(true)
                                        .setPositive(App.context.getResources().getString(R.string.confirm), (dialog1, which) -> {
                                            dialog1.dismiss();
                                            ARouter.getInstance().build("/logiso_app/InvoiceActivity").navigation();
                                        }).setNegative((dialog1, which) -> dialog1.dismiss());
                                Dialog dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setCancelable(true);
                                dialog.show();

                            } else {
                                // Other API errors show the server message, falling back to
                                // me_invoice_query_failure when there is none.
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
                },mContext).setCanceledOnTouchOutside(false));
    }

    //批量开发票
    public void reqBatchInvoice(final String wayBillId) {
        // The waybill id string is placed whole into waybillIds and serialized with Gson for the
        // reqReqInvoice endpoint. The single request instead passes the id directly.
        BatchInvoiceParamVo invoiceParamVo = new BatchInvoiceParamVo();
        invoiceParamVo.setWaybillIds(wayBillId);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(invoiceParamVo));
        ServiceFactory.createService(InvoiceWalletApi.class)
                .reqReqInvoice(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        // The returned String is ignored; the view is only told that the request
                        // went through.
                        mView.reqInvoiceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // In both invoice requests code -9999 counts as success and calls
                            // reqInvoiceSuccess, whereas queryInvoice opens a dialog for the same
                            // code. Changing the handling in one method leaves the others as they
                            // are.
                            if (apiException.getCode() == -9999) {
                                mView.reqInvoiceSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.me_bill_req_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.me_bill_req_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false).showProgress(false));

    }

    //单个发票请求
    public void reqInvoice(final String wayBillId) {
        // The single request passes the waybill id as the call argument with no json wrapper. Its
        // success, -9999 and toast handling match reqBatchInvoice.
        ServiceFactory.createService(InvoiceWalletApi.class)
                .reqInvoice(wayBillId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(String bean) {
                        mView.reqInvoiceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            if (apiException.getCode() == -9999) {
                                mView.reqInvoiceSuccess();
                            } else {
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.me_bill_req_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.me_bill_req_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).setCanceledOnTouchOutside(false).showProgress(false));
    }
}
