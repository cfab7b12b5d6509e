/*
 * Presenter for the settlement list screen. It loads paged lists of settlement items, binds each
 * item into a recycler row, and drives the per-item settle actions. Row binding wires the settle
 * button either to a bottom menu (owner role) or straight to goToSettle. Menu choices come back
 * through SettleItemClickListener to goToSettle or rejectWayBills. Every request runs on the io
 * scheduler and reports on the main thread. Every request adds its subscription to the shared
 * mCompositeDisposable. Results reach the attached SettleView.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.SettleView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.widget.ShipmentInfo;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.BatchApplymentParamVo;
import com.weldadex.network.paramvo.SettleListParamVo;
import com.weldadex.network.paramvo.SettleTLTListParamVo;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.api.SettleApi;
import com.weldadex.network.vo.BankCardVo;
import com.weldadex.network.vo.SettleListVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.app.App;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.LogUtil;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.utils.EncryptUtils;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mView, mActivity, mContext and mCompositeDisposable come from BasePresenter. Callbacks that
 * finish after the view is gone mostly return early on a null mView.
 */
public class SettlePresenter extends BasePresenter<SettleView, BaseActivity> {

    //获取结算列表
    public void getSettleList(int pageNo, int status, String waybillId, ShipmentInfo filterInfo) {
        // The body is a single form field "json" holding the serialized parameters. The page size
        // is fixed at 10. The address, phone, plate and apply-status filters are only set when
        // filterInfo is non-null.
        Map<String, String> stringMap = new HashMap<>();
        SettleListParamVo paramVo = new SettleListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        paramVo.setStatus(status);
        paramVo.setWaybillId(waybillId);
        if (filterInfo != null) {
            paramVo.setEndAddress(filterInfo.getEndAddress());
            paramVo.setStartAddress(filterInfo.getStartAddress());
            paramVo.setMobile(filterInfo.getPhone());
            paramVo.setTruckNo(filterInfo.getPlatNum());
            paramVo.setPayApplyFlag(filterInfo.getApplyStatus());
        }
        String json = new Gson().toJson(paramVo);
        stringMap.put("json", json);
        // Responses pass through LogisStatusFunc before reaching the listener. This list load is
        // cancelable and shows neither a progress indicator nor a not-connected toast.
        ServiceFactory.createService(SettleApi.class).getSettleList(stringMap).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<SettleListVo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getSettleFailure runs for every error kind once the view is attached.
                        // The toast then prefers the server's msg from a LogisApiException and
                        // otherwise uses the generic list-failure string.
                        if (mView == null)
                            return;
                        mView.getSettleFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else mView.showToast(R.string.settled_waybill_list_get_failure);
                        } else {
                            mView.showToast(R.string.settled_waybill_list_get_failure);
                        }
                    }

                    @Override
                    public void onNext(SettleListVo settleListVo) {
                        // A success replaces nothing here; the view decides how to merge the page.
                        if (mView != null)
                            mView.getSettleListSuccess(settleListVo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    //获取TLT结算列表
    public void getSettleTLTList(int pageNo, int status, String waybillId, ShipmentInfo filterInfo) {
        // This variant builds SettleTLTListParamVo, which carries driverPhone where the other list
        // carries mobile. It maps the screen status onto different request fields.
        Map<String, String> stringMap = new HashMap<>();
        SettleTLTListParamVo paramVo = new SettleTLTListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        if (filterInfo != null) {
            paramVo.setStartAddress(filterInfo.getStartAddress());
            paramVo.setEndAddress(filterInfo.getEndAddress());
            paramVo.setPayApplyFlag(filterInfo.getApplyStatus());
            paramVo.setDriverPhone(filterInfo.getPhone());
            paramVo.setTruckNo(filterInfo.getPlatNum());
        }
        paramVo.setWaybillId(waybillId);
        // Only status 5 sends status "2". Any other value, for example 4, leaves status unset and
        // sends appPayStatus "1" instead.
        if (status == 5)
            paramVo.setStatus("2");
        else
            paramVo.setAppPayStatus("1");
        // driverName is always sent as an empty string, so this field never filters.
        paramVo.setDriverName("");
        String json = new Gson().toJson(paramVo);
        stringMap.put("json", json);
        ServiceFactory.createService(SettleApi.class).getSettleTLTList(stringMap).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<SettleListVo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error and success handling match getSettleList, so both list kinds
                        // report to the view the same way.
                        if (mView == null)
                            return;
                        mView.getSettleFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else
                                mView.showToast(R.string.settled_waybill_list_get_failure);
                        } else {
                            mView.showToast(R.string.settled_waybill_list_get_failure);
                        }
                    }

                    @Override
                    public void onNext(SettleListVo settleListVo) {
                        if (mView != null)
                            mView.getSettleListSuccess(settleListVo);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    //是否需要发护票
    public void getInvioceFlags(SettleListVo.ListBean bean, View v, int tabType, int role) {
        // Builds the menu options for one item. The settle entry is decided locally first. The
        // feedback entry depends on the server's invoice flag, so the menu opens only after that
        // request settles.
        List<String> options = new ArrayList<>();
        // Example: tabType 4, role 0, batchPayStatus 0, payApplyFlag 1 adds the settle entry. With
        // payApplyFlag 2, or batchPayStatus 1, no settle entry is added.
        if (tabType == 4 && bean.getBatchPayStatus() != 1 && role == 0 && bean.getPayApplyFlag() != 2) {
            options.add(mActivity.getResources().getString(R.string.main_settle));
        }
        // The options list is captured by the callbacks below and appended to on the main thread
        // before showSettleMenu. The menu therefore opens even when the flag request fails.
        ServiceFactory.createService(SettleApi.class).getInvoiceFlag().map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // On failure the feedback entry follows only the tab, role and
                        // batchPayStatus rule, with no invoice-status check.
                        if (tabType == 4 && bean.getBatchPayStatus() == 0 && role == 0) {
                            options.add(mActivity.getResources().getString(R.string.settle_feedback_title));
                        }
                        showSettleMenu(bean, options, v, tabType);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // A flag of 1 adds the invoice rule. With statusInvoice 2 or 3 the
                        // feedback entry is left out. Example: tab 4, role 0, batchPayStatus 0,
                        // statusInvoice 2 gives a menu with at most the settle entry.
                        if (status != null && 1 == status) {
                            if (tabType == 4 && bean.getBatchPayStatus() == 0 && role == 0) {
                                if (bean.getStatusInvoice() != 2 && bean.getStatusInvoice() != 3)
                                    options.add(mActivity.getResources().getString(R.string.settle_feedback_title));
                            }
                            showSettleMenu(bean, options, v, tabType);
                        } else {
                            // A null flag or any value other than 1 behaves like the error path.
                            if (tabType == 4 && bean.getBatchPayStatus() == 0 && role == 0) {
                                options.add(mActivity.getResources().getString(R.string.settle_feedback_title));
                            }
                            showSettleMenu(bean, options, v, tabType);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mActivity, false));
    }

    //是否设置支付密码
    final void goToSettle(SettleListVo.ListBean bean) {
        // Settlement needs a company payment password. The server's answer picks between opening a
        // settle screen and asking the view to handle a missing password. Errors only toast.
        ServiceFactory.createService(InvoiceWalletApi.class).getHasCompanyPassword().map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else mView.showToast(R.string.settle_pay_failure);
                        } else {
                            mView.showToast(R.string.settle_pay_failure);
                        }
                    }

                    @Override
                    public void onNext(Boolean hasPwd) {
                        // Only a non-null true counts as having a password. Null or false both go
                        // to hasNoPassword.
                        if (hasPwd != null && hasPwd) {
                            // An empty or null ltlSettlementId opens SettleActivity with just the
                            // item. Otherwise SettleLDActivity also receives payBatch, rate,
                            // ltlSettlementId and waybillPrice as separate extras.
                            if (TextUtils.isEmpty(bean.getLtlSettlementId())) {// 根据是否有ltlSettlementId选择结算页面
                                ARouter.getInstance().build("/logiso_app/SettleActivity")
                                        .withString("biddingFlag", bean.getBiddingFlag())
                                        .withParcelable("settleListVo", bean).navigation();
                            } else {
                                LogUtil.e("payBatch", bean.getPayBatch() + "");
                                ARouter.getInstance().build("/logiso_app/SettleLDActivity")
                                        .withString("biddingFlag", bean.getBiddingFlag())
                                        .withParcelable("settleListVo", bean)
                                        .withInt("payBatch", bean.getPayBatch())
                                        .withDouble("rate", bean.getRate())
                                        .withString("ltlSettlementId", bean.getLtlSettlementId())
                                        .withDouble("waybillPrice", bean.getWaybillPrice())
                                        .navigation();
                            }
                        } else {
                            // The view decides what to show when no password is set; nothing is
                            // navigated here.
                            mView.hasNoPassword();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mActivity, false));
    }

    //驳回运单
    public void rejectWayBills(String WayBillId) {
        // Sends the reject for one waybill id. On success the server's result text is toasted and
        // the view is told to refresh through rejectWayBill.
        ServiceFactory.createService(InvoiceWalletApi.class).rejectWayBIill(WayBillId).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // An error carrying DATE_IS_NULL is handled as success: the success
                            // toast shows and rejectWayBill runs, just like onNext.
                            if(apiException.getCode() == LogisStatusFunc.DATE_IS_NULL){
                                mView.showToast(R.string.settle_feedback_success);
                                mView.rejectWayBill();
                                return;
                            }
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else mView.showToast(R.string.settle_feedback_fail);
                        } else {
                            mView.showToast(R.string.settle_feedback_fail);
                        }
                    }

                    @Override
                    public void onNext(String result) {
                        // The result string from the server is shown as-is as the toast text.
                        mView.showToast(result);
                        mView.rejectWayBill();
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mActivity, false));
    }

    //获取银行卡数据
    public void getBankCard(SettleListVo.ListBean bean) {
        // Loads the bank card and continues to goToSettle only when the load succeeds. The card
        // data itself is not used.
        ServiceFactory.createService(InvoiceWalletApi.class).bankCardDetail().map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<BankCardVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // DATE_IS_NULL here routes to the card binding screen instead of
                            // toasting. All other errors toast the server msg or a fixed string.
                            if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {
                                ARouter.getInstance().build("/logiso_app/BindCardActivity").navigation();
                            } else {
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                    mView.showToast(logisStatusVo.getMsg());
                                else
                                    mView.showToast(R.string.wallet_bank_detail_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_bank_detail_get_failure);
                        }
                    }

                    @Override
                    public void onNext(BankCardVo bankCardVo) {
                        // Chains to the password check, so settling from here makes two requests
                        // in sequence.
                        goToSettle(bean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity, false));
    }

    /**
     * Binds one settlement row. role 0 uses the owner fields and status rules. Any other role uses
     * the driver fields, batch labels and rate. Both then share the date, address, plate and
     * settle-button wiring.
     */
    public void setList(int role, BaseViewHolder holder, SettleListVo.ListBean item, int position, List<Object> payload, int tabType) {
        holder.setText(R.id.tvOrderId, item.getWaybillId());
        // For the owner, the three price fields are passed as already-formatted values to
        // getPriceUnit. The carrier name is joined with the phone as changed by changPhoneNumber.
        if (role == 0) {
            setOwnerStatus(holder, item, tabType);
            holder.setText(R.id.tvRealTotalPrice, GoodsFormatter.getPriceUnit(item.getTotalPrice()));
            holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(item.getRealTotalPrice()));
            holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(item.getServicePrice()));
            holder.setText(R.id.tvTransName, item.getRealName() + "-" + CommonUtils.changPhoneNumber(item.getMobile()));
        } else {
            holder.setText(R.id.tvTransName, item.getDriverName() + "-" + CommonUtils.changPhoneNumber(item.getDriverPhone()));
            setDriverStatus(holder, item, tabType);
            String text = "";
            // payBatch 1 to 5 picks a batch label. Any other value leaves text empty, so tvBatch
            // is blank and the price title is just the waybill_pay_price suffix.
            switch (item.getPayBatch()) {
                case 1:
                    text = App.instance.getString(R.string.waybill_pay_batch1);
                    break;
                case 2:
                    text = App.instance.getString(R.string.waybill_pay_batch2);
                    break;
                case 3:
                    text = App.instance.getString(R.string.waybill_pay_batch3);
                    break;
                case 4:
                    text = App.instance.getString(R.string.waybill_pay_batch4);
                    break;
                case 5:
                    text = App.instance.getString(R.string.waybill_pay_batch5);
                    break;
            }
            holder.setText(R.id.tvBatch, text);
            holder.setText(R.id.tvWaybillPriceTitle, text + App.instance.getString(R.string.waybill_pay_price));
            holder.setText(R.id.tvWaybillPrice, GoodsFormatter.getPriceUnit(item.getWaybillPrice() + ""));
            holder.setText(R.id.tvRate, GoodsFormatter.formatPrice(item.getRate() + "") + "%");
            holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(item.getInvoiceAmount() + ""));
            // The service amount is invoiceAmount minus waybillPrice, turned into a string before
            // formatting. For example 1100.0 - 1000.0 gives "100.0".
            holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit((item.getInvoiceAmount() - item.getWaybillPrice()) + ""));
        }

        holder.setText(R.id.tvDate, item.getCreateTime());
        // The placeholder appears only when both parts are null or empty. Otherwise a null part
        // becomes "", so start "A" with a null detail shows "A".
        holder.setText(R.id.tvCityStart, TextUtils.isEmpty(item.getStartAddress())
                && TextUtils.isEmpty(item.getStartAddressDetail()) ? mContext.getResources().getString(R.string.placeholder) : (item.getStartAddress() == null ? "" : item.getStartAddress()) + (item.getStartAddressDetail() == null ? "" : item.getStartAddressDetail()));
        holder.setText(R.id.tvCityEnd, TextUtils.isEmpty(item.getEndAddress())
                && TextUtils.isEmpty(item.getEndAddressDetail()) ? mContext.getResources().getString(R.string.placeholder) : (item.getEndAddress() == null ? "" : item.getEndAddress()) + (item.getEndAddressDetail() == null ? "" : item.getEndAddressDetail()));
        holder.setText(R.id.tvPlateNum, item.getTruckNo());
        View settleView = holder.getChildView(R.id.tvSettle);
        com.liys.doubleclicklibrary.a_2.hookView(settleView);
        // A new listener is set on every bind, so a recycled row always acts on the item it now
        // shows. Owners get the option menu; other roles go straight to the password check.
        if (role == 0) {
            settleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getInvioceFlags(item, settleView, tabType, role);
                }
            });
        } else {
            settleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToSettle(item);
                }
            });
        }
    }

    /**
     * Sets the driver status text and settle-button visibility. status 1, 2, 3 and 0 map to
     * status_5, status_6, status_10 and status_9. Any other status leaves tvStatus as it was. The
     * suffix after "|" depends only on payApplyFlag being 2.
     */
    private void setDriverStatus(BaseViewHolder holder, SettleListVo.ListBean item, int tabType) {
        if (item.getStatus() == 1) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getStatus() == 2) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getStatus() == 3) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_10) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getStatus() == 0) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_9) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        }
        // The button is only ever made visible on tab 4. There a status of 0 or a payApplyFlag of
        // 2 hides it before payBatch is looked at.
        if (tabType == 4) {
            if (item.getStatus() == 0 || item.getPayApplyFlag() == 2) {
                holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                return;
            }
            // Visibility by payBatch: 1, 4 and 5 show on waybillStatus 0 or 1; 2 shows on
            // waybillStatus 2 or 3; 3 shows on auditStatus 2. Example: payBatch 2 with
            // waybillStatus 1 hides it. An unlisted payBatch leaves visibility unchanged.
            switch (item.getPayBatch()) {
                case 1:
                    if (item.getWaybillStatus() == 0 || item.getWaybillStatus() == 1) {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                    } else {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (item.getWaybillStatus() == 2 || item.getWaybillStatus() == 3) {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                    } else {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (item.getAuditStatus() == 2) {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                    } else {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                    }
                    break;
                case 4:
                case 5:
                    if (item.getWaybillStatus() == 0 || item.getWaybillStatus() == 1) {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
                    } else {
                        holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
        }
    }

    /**
     * The owner status text maps batchPayStatus 0, 1, 2 and 3 to status_5, status_9, status_10 and
     * status_6, with the same applied suffix rule. Other values leave tvStatus unchanged.
     */
    private void setOwnerStatus(BaseViewHolder holder, SettleListVo.ListBean item, int tabType) {
        if (item.getBatchPayStatus() == 0) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_5) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getBatchPayStatus() == 1) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_9) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getBatchPayStatus() == 2) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_10) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        } else if (item.getBatchPayStatus() == 3) {
            holder.setText(R.id.tvStatus, mContext.getString(R.string.waybill_list_status_6) + "|" + (item.getPayApplyFlag() == 2 ? "已申请" : "待申请"));
        }
        // The settle button shows on tab 4 for every batchPayStatus except 1. It matches the
        // settle-entry rule in getInvioceFlags except for the payApplyFlag check.
        if (tabType != 4 || item.getBatchPayStatus() == 1) {
            holder.getChildView(R.id.tvSettle).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.tvSettle).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Settles several items in one request. A password is required and at least two items must be
     * given; otherwise a toast shows and nothing is sent. Example: a list of one item stops at the
     * second check.
     */
    public void batchApplyment(String ownerCompanyId, List<BatchApplymentParamVo.MsPayVoList> msPayVoList, String payPassword) {
        if (TextUtils.isEmpty(payPassword)) {
            mView.showToast("请输入支付密码");
            return;
        }
        if (msPayVoList == null || msPayVoList.size() < 2) {
            mView.showToast("至少勾选两条结算单");
            return;
        }
        // The public key is fetched first. The password is encrypted with it inside flatMap, so
        // the key and the payment request run in order on the io scheduler.
        ServiceFactory.createStringService(AccountApi.class).getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<Object>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<Object>> apply(String s) throws Exception {
                        Map<String, String> map = new HashMap<>();
                        BatchApplymentParamVo vo = new BatchApplymentParamVo();
                        vo.setOwnerCompanyId(ownerCompanyId);
                        vo.setMsPayVoList(msPayVoList);
                        try {
                            // If encryption throws, the stack trace is printed and the request is
                            // still built and sent.
                            vo.setPassword(EncryptUtils.encrypt(s, payPassword));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        map.put("json", new Gson().toJson(vo));
                        return ServiceFactory.createService(SettleApi.class).batchApplyPayment(map);
                    }
                }).map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                                mView.showToast(logisStatusVo.getMsg());
                            else mView.showToast("批量结算失败");
                        } else {
                            mView.showToast("批量结算失败");
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The success payload's toString is shown as the toast. The view is then
                        // told the batch finished so it can refresh.
                        mView.showToast(o.toString());
                        mView.batchApplyment();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Opens the bottom popup over the activity's content view. A choice goes to a new
     * SettleItemClickListener bound to this presenter and bean.
     */
    private void showSettleMenu(SettleListVo.ListBean bean, List<String> options, View v, int tabType) {
        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(mActivity, options, null, mActivity.findViewById(android.R.id.content), (ViewGroup) mActivity.findViewById(android.R.id.content), null, new SettleItemClickListener(this, bean));
    }

}
