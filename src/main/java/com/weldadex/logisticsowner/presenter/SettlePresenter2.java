/*
 * Drives the settlement screen: it loads waybill detail, payment info, the wallet balance, vehicle
 * types and the driver's payees for display, and it pays a driver through toSettle or toSettleTLT.
 * Both payment methods first validate locally and then chain three requests. The first fetches the
 * driver's payees to check the chosen payee's unused quota, the second fetches a public key, and
 * the third sends the settlement with the password encrypted under that key. Every request runs on
 * the IO scheduler, delivers on the main thread and adds its disposable to mDisposables. Most
 * errors show the server message when a LogisApiException carries one, and otherwise a fallback
 * string chosen for each call. A successful payment posts MessageEvent 8195 on the default
 * EventBus and then finishes the activity.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.utils.PreferenceUtils;
import com.weldadex.logisticsowner.view.PayView;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DictParamVo;
import com.weldadex.network.paramvo.DriverPayeeParamVo;
import com.weldadex.network.paramvo.SettleParamVo;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.VehicleApi;
import com.weldadex.network.api.SettleApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.api.WaybillApi;
import com.weldadex.network.vo.DictVo;
import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.PayInfo;
import com.weldadex.network.vo.SettleListVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.EncryptUtils;
import com.ys.logisticsownerys.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import static com.winspread.base.api.network.ServiceFactory.createService;
import static com.winspread.base.api.network.ServiceFactory.createStringService;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class SettlePresenter2 extends BasePresenter<PayView, BaseActivity> {

    public SettlePresenter2() {
    }

    /**
     * Preconditions are checked in a fixed order, and the first failure shows its toast and
     * returns. The order is: payee present, payee id card present, a bank card that is bound,
     * password present, and the real cash price not above the driver's surplus limit.
     */
    public void toSettle(String password, String id, DriverPayee payee, String driverId, PayInfo payInfo) {
        if (payee == null) {
            mView.showToast(R.string.settle_pay_person_hint);
            return;
        }
        // TextUtils.isEmpty treats null and the empty string alike, so a payee without an id card
        // never reaches the network.
        if (TextUtils.isEmpty(payee.getIdCard())) {
            mView.showToast(R.string.settle_pay_person_idcard_hint);
            return;
        }
        // Both a non-empty bank card and a non-zero bind status are needed. If either is missing,
        // nothing is sent and only the bank-card hint in the final else branch is shown.
        if (!TextUtils.isEmpty(payee.getBankCard()) && payee.getBindBankcardStatus() != 0) {

            // The password check sits inside the bank-card branch, so a missing password is only
            // reported after the card has passed.
            if (TextUtils.isEmpty(password)) {
                mView.showToast(R.string.settle_pay_password_is_null);
                return;
            }

            // The check is skipped when payInfo or either figure is null. For example, a price of
            // 500 against a limit of 300 stops here, while a null limit lets 500 go on to the
            // quota check against the payee list.
            if (payInfo != null && payInfo.getRealDriverCashPrice() != null && payInfo.getDriverSurplusLimit() != null && payInfo.getRealDriverCashPrice() > payInfo.getDriverSurplusLimit()) {
                mView.showToast(R.string.driver_pay_limit_check_failure);
                return;
            }
            // Only the driver id goes into the payee query, and the list it returns is what the
            // quota check below is run against.
            Map<String, String> params = new HashMap<String, String>();
            DriverPayeeParamVo driverPayeeParamVo = new DriverPayeeParamVo();
            driverPayeeParamVo.setDriverId(driverId);
            params.put("json", new Gson().toJson(driverPayeeParamVo));
            createService(SettleApi.class)
                    .getDriverPayees(params)
                    .map(new LogisStatusFunc<>())
                    .flatMap(new Function<List<DriverPayee>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<DriverPayee> driverPayees) throws Exception {
                            // The list is scanned for the entry whose id card equals the chosen
                            // payee's, and only the first match is checked. If no entry matches,
                            // the quota check is skipped and the chain goes on to the key request.
                            // equals is called on each entry's id card, so those values must be
                            // non-null.
                            for (DriverPayee resultDriverPayee : driverPayees) {
                                if (resultDriverPayee.getIdCard().equals(payee.getIdCard())) {
                                    // Throwing a LogisApiException with a local message ends the
                                    // chain before the key or settlement request, and onError
                                    // shows that message just as it would a server message. For
                                    // example, a cash price of 800 against an unused quota of 600
                                    // stops here, while 600 against 600 passes.
                                    if (payInfo != null && payInfo.getRealDriverCashPrice() != null && payInfo.getRealDriverCashPrice() > resultDriverPayee.getUnUsedQuota()) {// 大于剩余额度
                                        LogisStatusVo logisStatusVo = new LogisStatusVo();
                                        logisStatusVo.setMsg(mContext.getResources().getString(R.string.payee_pay_limit_check_failure));
                                        throw new LogisApiException(logisStatusVo);
                                    }
                                    break;
                                }
                            }
                            // The key is requested only after the quota check has passed. Its
                            // String result feeds the next flatMap directly, with no
                            // LogisStatusFunc step between them.
                            return createStringService(AccountApi.class)
                                    .getPublicKey();
                        }

                    })
                    .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                        @Override
                        public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                            // The password is encrypted with the key fetched in this same chain,
                            // so each payment attempt makes its own key request. The payee is
                            // identified to the server by id card.
                            Map<String, String> params = new HashMap<String, String>();
                            SettleParamVo settleParamVo = new SettleParamVo();
                            settleParamVo.setPassword(EncryptUtils.encrypt(publicKey, password));
                            settleParamVo.setWaybillId(id);
                            settleParamVo.setIdCard(payee.getIdCard());
                            params.put("json", new Gson().toJson(settleParamVo));
                            return createService(SettleApi.class)
                                    .settle(params);
                        }
                    })
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Adding the subscription to mDisposables gives the presenter a handle
                            // on the whole three-step chain, not just the last request.
                            SettlePresenter2.this.mDisposables.add(d);
                        }

                        @Override
                        public void onNext(String successMessage) {
                            // The event has code 8195 and a null payload. It is posted before the
                            // toast and before the activity finishes.
                            EventBus.getDefault().post(new MessageEvent<>(8195, null));
                            mView.showToast(successMessage);
                            mActivity.finish();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView == null) {
                                return;
                            }
                            // Both the local quota failure thrown inside the chain and a rejection
                            // from the server arrive here with a message. Any other error, or a
                            // status without a message, shows the generic payment-failure string.
                            if (e instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.settle_pay_failure);
                                }
                            } else {
                                mView.showToast(R.string.settle_pay_failure);
                            }
                        }
                    }, mActivity, true));
        } else {
            mView.showToast(R.string.settle_pay_person_bankcard_hint);
        }
    }

    /**
     * Follows the same steps as toSettle, but checks the explicit amount instead of payInfo's real
     * cash price, and sends the extra settlement fields. Because amount is a primitive double, it
     * has no null case.
     */
    public void toSettleTLT(String payType, String payAccount, String walletPassword, String id, DriverPayee payee, String ltlSettlementId, String driverId, double amount, PayInfo payInfo, String billingModel) {
        if (payee == null) {
            mView.showToast(R.string.settle_pay_person_hint);
            return;
        }
        if (TextUtils.isEmpty(payee.getIdCard())) {
            mView.showToast(R.string.settle_pay_person_idcard_hint);
            return;
        }
        if (!TextUtils.isEmpty(payee.getBankCard()) && payee.getBindBankcardStatus() != 0) {

            if (TextUtils.isEmpty(walletPassword)) {
                mView.showToast(R.string.settle_pay_password_is_null);
                return;
            }
            // Only payInfo and its surplus limit need to be non-null for this check. For example,
            // an amount of 1200.0 against a limit of 1000 stops here.
            if (payInfo != null && payInfo.getDriverSurplusLimit() != null && amount > payInfo.getDriverSurplusLimit()) {
                mView.showToast(R.string.driver_pay_limit_check_failure);
                return;
            }
            Map<String, String> params = new HashMap<String, String>();
            DriverPayeeParamVo driverPayeeParamVo = new DriverPayeeParamVo();
            driverPayeeParamVo.setDriverId(driverId);
            params.put("json", new Gson().toJson(driverPayeeParamVo));
            createService(SettleApi.class)
                    .getDriverPayees(params)
                    .map(new LogisStatusFunc<>())
                    .flatMap(new Function<List<DriverPayee>, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(List<DriverPayee> driverPayees) throws Exception {
                            for (DriverPayee resultDriverPayee : driverPayees) {
                                if (resultDriverPayee.getIdCard().equals(payee.getIdCard())) {
                                    // A null payInfo skips the comparison. Otherwise the amount is
                                    // compared with the matched payee's unused quota; for example,
                                    // 700.5 against 700 throws.
                                    if (payInfo != null && amount > resultDriverPayee.getUnUsedQuota()) {// 大于剩余额度
                                        LogisStatusVo logisStatusVo = new LogisStatusVo();
                                        logisStatusVo.setMsg(mContext.getResources().getString(R.string.payee_pay_limit_check_failure));
                                        throw new LogisApiException(logisStatusVo);
                                    }
                                    break;
                                }
                            }
                            return createStringService(AccountApi.class)
                                    .getPublicKey();
                        }

                    })
                    .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                        @Override
                        public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                            Map<String, String> params = new HashMap<String, String>();
                            SettleParamVo settleParamVo = new SettleParamVo();
                            settleParamVo.setPassword(EncryptUtils.encrypt(publicKey, walletPassword));
                            settleParamVo.setWaybillId(id);
                            settleParamVo.setIdCard(payee.getIdCard());
                            // The settlement id and payAccount are added here. payAccount goes
                            // into the payee field, while the id card above identifies the payee
                            // person.
                            settleParamVo.setLtlSettlementId(ltlSettlementId);
                            settleParamVo.setPayee(payAccount);
                            // userType is always the string 1 for this call.
                            settleParamVo.setUserType("1");
                            // A billingModel equal to 1 routes to the bidding settlement endpoint,
                            // and any other value, including null, routes to the standard one.
                            // Both branches put payType in the amount field before serialising.
                            if ("1".equals(billingModel)) {
                                settleParamVo.setAmount(payType);
                                params.put("json", new Gson().toJson(settleParamVo));
                                return createService(SettleApi.class)
                                        .settleBiddingLD(params);
                            } else {
                                settleParamVo.setAmount(payType);
                                params.put("json", new Gson().toJson(settleParamVo));
                                return createService(SettleApi.class)
                                        .settleLD(params);
                            }
                        }
                    })
                    .map(new LogisStatusFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            SettlePresenter2.this.mDisposables.add(d);
                        }

                        @Override
                        public void onNext(String successMessage) {
                            // On success it behaves the same as toSettle: the 8195 event, then the
                            // server's message, then the activity finishes.
                            EventBus.getDefault().post(new MessageEvent<>(8195, null));
                            mView.showToast(successMessage);
                            mActivity.finish();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView == null) {
                                return;
                            }
                            if (e instanceof LogisApiException) {
                                LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.settle_pay_failure);
                                }
                            } else {
                                mView.showToast(R.string.settle_pay_failure);
                            }
                        }
                    }, mActivity, true));
        } else {
            mView.showToast(R.string.settle_pay_person_bankcard_hint);
        }

    }

    /**
     * Loads the PayInfo for one waybill id and passes it unchanged to getPayInfoSuccess. A failure
     * only shows a toast and leaves the view without payment data.
     */
    public void getPayInfo(final String id) {
        createService(InvoiceWalletApi.class)
                .getPayInfo(id)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<PayInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(PayInfo payInfo) {
                        mView.getPayInfoSuccess(payInfo);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.settle_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_info_get_failure);
                        }
                    }
                }, mActivity, false));
    }

    /**
     * Starts up to three independent requests, and their replies may arrive in any order. Waybill
     * detail and payment info are requested only for a non-empty waybill id, but the balance
     * request is always sent with whatever id the bean holds. listBean must not be null.
     */
    public void getMessages(SettleListVo.ListBean listBean, String BillingModel) {
        if (!TextUtils.isEmpty(listBean.getWaybillId())) {
            getWaybillById(listBean.getWaybillId(), BillingModel);
            getPayInfo(listBean.getWaybillId());
        }
        getBalance(listBean.getWaybillId());
    }

    // 获取钱包信息
    public void getBalance(String waybillId) {
        // The token is read from preferences with an empty default, so a missing token still sends
        // the balance request with an empty string.
        String token = PreferenceUtils.getStringValue("shared_preference_token", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("waybillId", waybillId);
        params.put("token", token);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The waybill id and token are passed as direct call arguments. The successful payload is
        // a balance string, which goes to getPayAccountInfoSuccess.
        ServiceFactory.createService(InvoiceWalletApi.class)
                .getBalanceSettle(waybillId,token)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String balance) {
                        mView.getPayAccountInfoSuccess(balance);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.wallet_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.wallet_info_get_failure);
                        }
                    }
                }, mActivity, false));
    }

    /**
     * A billing model of 1 reads the bidding waybill detail, and any other value reads the
     * standard one. Both return the same WayBillListDetailVo wrapper, so the rest of the pipeline
     * is shared.
     */
    public void getWaybillById(String id, String BillingModel) {
        Observable<LogisStatusVo<WayBillListDetailVo>> obs;
        if ("1".equals(BillingModel)) {
            obs = ServiceFactory.createService(WaybillApi.class).getBiddingWayBillDetail(id);
        } else {
            obs = ServiceFactory.createService(WaybillApi.class).getWayBillDetail(id);
        }
        obs.map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<WayBillListDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WayBillListDetailVo wayBillListDetailVo) {
                        mView.getWayBillSuccess(wayBillListDetailVo);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.settle_waybill_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_waybill_info_get_failure);
                        }
                    }
                }, mActivity, false));
    }

    /**
     * Queries the dictionary with the fixed code VEHICLE_TYPE. The id argument is not sent; it is
     * handed back unchanged to getVehicleTypesSuccess together with the list.
     */
    public void getVehicleTypes(String id) {

        Map<String, String> params = new HashMap<String, String>();
        DictParamVo dictParamVo = new DictParamVo();
        dictParamVo.setDictCode("VEHICLE_TYPE");
        params.put("json", new Gson().toJson(dictParamVo));
        // This subscriber is configured as cancellable, with no progress display and without the
        // not-connected toast, unlike the other requests in this class.
        createService(VehicleApi.class)
                .getVehicleTypes(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<List<DictVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<DictVo> dictVos) {
                        mView.getVehicleTypesSuccess(dictVos, id);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.me_cars_type_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.me_cars_type_get_failure);
                        }
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));

    }

    /**
     * Lists every payee registered for the driver id and passes the whole list to the view. The
     * payment chains send the same query to run their quota check.
     */
    public void getDriverPayees(String driver_id) {
        Map<String, String> params = new HashMap<String, String>();
        DriverPayeeParamVo driverPayeeParamVo = new DriverPayeeParamVo();
        driverPayeeParamVo.setDriverId(driver_id);
        params.put("json", new Gson().toJson(driverPayeeParamVo));
        createService(SettleApi.class)
                .getDriverPayees(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<List<DriverPayee>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<DriverPayee> list) {
                        mView.getDriverPayeeSuccess(list);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.settle_payee_info_get_failure);
                            }
                        } else {
                            mView.showToast(R.string.settle_payee_info_get_failure);
                        }
                    }
                }, mActivity, false));
    }

    /**
     * Loads a single payee for the given id first, and only then requests the driver's full payee
     * list. So on success the single payee is delivered before the list request even starts.
     */
    public void getDriverPayees_norml(String id, String driver_id) {
        Map<String, String> params = new HashMap<String, String>();
        createService(SettleApi.class)
                .getDriverPayees_settle(id)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<DriverPayee>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettlePresenter2.this.mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverPayee payee) {
                        mView.getDriverPayeeSuccess_deful(payee);
                        // The list request is made from inside the callback, which chains it after
                        // the first reply rather than running both at once.
                        SettlePresenter2.this.getDriverPayees(driver_id);// 再拿添加过得司机收款人
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // For a LogisApiException with code -9999, the view gets a null payee
                        // instead of a toast. Other codes show the server message if there is one,
                        // and errors of any other type show nothing. In every case the full list
                        // is still requested below.
                        if (e instanceof LogisApiException) {
                            LogisApiException le = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = le.getLogisStatusVo();
                            if (le.getCode() == -9999) {// 表示没有设置默认收款人
                                mView.getDriverPayeeSuccess_deful(null);
                            } else {
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                }
                            }
                        }
                        SettlePresenter2.this.getDriverPayees(driver_id);// 再拿添加过得司机收款人
                    }
                }, mActivity, false));
    }
}
