/*
 * Backs the dispatch screen: it loads an order's detail and truck amounts, validates and submits a
 * multi-row vehicle dispatch, and lets a driver identified by a code take the order. Every request
 * unwraps the status response with LogisStatusFunc, runs on the IO scheduler and reports on the
 * main thread through the inner Listener, which registers the disposable and turns errors into
 * toasts. dispatch chains two calls with the same JSON, a condition check and then the dispatch
 * itself. recOrder chains a driver lookup into the order-receiving call. Local validation stops at
 * the first bad field with a single toast.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldadex.logisticsowner.view.DispatchView;
import com.weldadex.network.api.OrderApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.DispatchParamVo;
import com.weldadex.network.paramvo.RecOrderParamVo;
import com.weldadex.network.vo.OrderDetailVo;
import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 派车：订单详情与车数，逐行检查后先查司机签约再派车；司机码接单
 */
public class DispatchPresenter extends BasePresenter<DispatchView, BaseActivity> {

    /**
     * Loads without a progress dialog, and the result reaches the view only while it is still
     * attached.
     */
    public void getOrderDetail(String orderId) {
        ServiceFactory.createService(OrderApi.class).getOrderDetail(orderId)
                .map(new LogisStatusFunc<OrderListDetailVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<OrderListDetailVo>(R.string.order_detail_get_failure) {
                    @Override
                    public void onNext(OrderListDetailVo detailVo) {
                        if (mView != null)
                            mView.getOrderDetailSuccess(detailVo);
                    }
                }, mActivity).showProgress(false));
    }

    public void getOrderTruckAmount(String orderId) {
        ServiceFactory.createService(OrderApi.class).getOrderTruckAmount(orderId)
                .map(new LogisStatusFunc<OrderTruckAmountVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<OrderTruckAmountVo>(R.string.order_truck_amount_failure) {
                    @Override
                    public void onNext(OrderTruckAmountVo amountVo) {
                        if (mView != null)
                            mView.getOrderTruckAmountSuccess(amountVo);
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * 每行须有司机、车辆和大于0的派车量，车辆不重复，合计不超过待派量；trailerIds 与行一一对应（可为null）
     */
    public void dispatch(String orderId, List<DispatchParamVo.WayBillList> rows, List<String> trailerIds, String waitDispatchAmount) {
        if (rows == null || rows.size() == 0) {
            mView.showToast(R.string.order_dispatch_rows_isnull);
            return;
        }
        double sum = 0;
        // Holds the truck ids seen so far. Set.add returns false for a repeat, so the second row
        // that uses the same truck is rejected.
        Set<String> trucks = new HashSet<>();
        for (DispatchParamVo.WayBillList row : rows) {
            if (TextUtils.isEmpty(row.getDriverId())) {
                mView.showToast(R.string.order_driver_sel_isnull);
                return;
            }
            if (TextUtils.isEmpty(row.getTruckId())) {
                mView.showToast(R.string.order_vehicle_sel_isnull);
                return;
            }
            if (!trucks.add(row.getTruckId())) {
                mView.showToast(R.string.order_dispatch_truck_repeat);
                return;
            }
            // parse turns an empty or non-numeric amount into 0, so such a row fails the
            // positive-amount check instead of throwing.
            double amount = parse(row.getWaybillAmount());
            if (amount <= 0) {
                mView.showToast(R.string.order_dispatch_amount_isnull);
                return;
            }
            sum += amount;
        }
        // The 0.000001 slack absorbs double rounding: rows of 0.1 and 0.2 sum to
        // 0.30000000000000004, which would otherwise exceed a waiting amount of "0.3". Rows of 3
        // and 3 against "5.5" still fail, because 6 > 5.500001. An empty waiting amount skips the
        // limit entirely.
        if (!TextUtils.isEmpty(waitDispatchAmount) && sum > parse(waitDispatchAmount) + 0.000001) {
            mView.showToast(mActivity.getString(R.string.order_dispatch_amount_over, waitDispatchAmount));
            return;
        }
        DispatchParamVo paramVo = new DispatchParamVo();
        paramVo.setOrderId(orderId);
        paramVo.setDispatchAmount(sum);
        paramVo.setWayBillList(rows);
        // The payload is built as a Gson tree so trailer ids can be added to each row's serialized
        // JSON rather than to the row objects.
        JsonObject json = new Gson().toJsonTree(paramVo).getAsJsonObject();
        JsonArray list = json.getAsJsonArray("wayBillList");
        // Trailer id i belongs to row i. The loop stops at the shorter of the two lists, and a
        // null entry is left out, so that row's JSON has no trailerId key.
        for (int i = 0; trailerIds != null && i < trailerIds.size() && i < list.size(); i++) {
            if (trailerIds.get(i) != null) {
                list.get(i).getAsJsonObject().addProperty("trailerId", trailerIds.get(i));
            }
        }
        final Map<String, String> params = new HashMap<>();
        params.put("json", json.toString());
        // The same params map and API instance feed both chained calls, so the condition check and
        // the dispatch see identical JSON.
        final OrderApi api = ServiceFactory.createService(OrderApi.class);
        // 先查司机签约/保险，通过后派车
        api.checkCondition(params)
                .map(new LogisStatusFunc<String>())
                .onErrorResumeNext(e -> {
                    if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == LogisStatusFunc.DATE_IS_NULL) {
                        return Observable.just("");
                    }
                    return Observable.error(e);
                })
                .flatMap(s -> api.dispatch(params).map(new LogisStatusFunc<Object>()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<Object>(R.string.order_dispatch_failure) {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null)
                            mView.dispatchSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * 司机码接单：按码取司机及其车辆，再按输入的派车量生成运单
     */
    public void recOrder(final String orderId, String driverCode, final String amount) {
        if (TextUtils.isEmpty(driverCode)) {
            mView.showToast(R.string.order_rec_code_isnull);
            return;
        }
        if (parse(amount) <= 0) {
            mView.showToast(R.string.order_dispatch_amount_isnull);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // The driver code is sent under the driverId key. The lookup result then supplies the
        // actual driver and truck ids for the waybill.
        params.put("driverId", driverCode);
        final OrderApi api = ServiceFactory.createService(OrderApi.class);
        api.getRecOrderDetail(params)
                .map(new LogisStatusFunc<OrderDetailVo>())
                .flatMap(detailVo -> {
                    RecOrderParamVo.WayBillList row = new RecOrderParamVo.WayBillList();
                    row.setDriverId(detailVo.getDriverId());
                    row.setTruckId(detailVo.getTruckId());
                    row.setWaybillAmount(amount);
                    List<RecOrderParamVo.WayBillList> rows = new ArrayList<>();
                    rows.add(row);
                    RecOrderParamVo paramVo = new RecOrderParamVo();
                    paramVo.setOrderId(orderId);
                    paramVo.setDispatchAmount(amount);
                    paramVo.setWayBillList(rows);
                    Map<String, String> recParams = new HashMap<>();
                    recParams.put("json", new Gson().toJson(paramVo));
                    return api.recOrder(recParams).map(new LogisStatusFunc<String>());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new Listener<String>(R.string.order_dispatch_failure) {
                    @Override
                    public void onNext(String s) {
                        if (mView != null)
                            mView.dispatchSuccess();
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Never throws: empty or unparsable text gives 0, which every caller treats as a missing or
     * invalid amount.
     */
    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 失败时提示服务端消息，没有则提示默认文字
     */
    private abstract class Listener<T> implements SubscriberListener<T> {
        private final int failure;

        Listener(int failure) {
            this.failure = failure;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Every request in this class has its disposable added to mDisposables through this
            // one place.
            mDisposables.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Errors that arrive after the view has detached are dropped without a toast.
            if (mView == null)
                return;
            if (e instanceof LogisApiException) {
                LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                if (statusVo != null && statusVo.getMsg() != null) {
                    mView.showToast(statusVo.getMsg());
                    return;
                }
            }
            mView.showToast(failure);
        }

        @Override
        public void onCompleted() {

        }
    }
}
