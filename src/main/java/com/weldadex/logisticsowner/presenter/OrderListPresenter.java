/*
 * Loads the owner's order list ten at a time with optional start and end county filters. It also
 * makes sure the city dictionary is loaded, and it freezes or unfreezes a single order. Every
 * request builds its service, unwraps the response with LogisStatusFunc, runs on io and delivers
 * on the main thread. Each subscription is added to the presenter's mDisposables, and view
 * callbacks inside subscribers are skipped once mView is null. Errors from the list and freeze
 * calls go through showError, which prefers the server's message over a fixed string.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.weldadex.logisticsowner.view.OrderListView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.OrderApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.OrderListVo;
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
import java.util.List;
import java.util.Map;

/**
 * 订单列表：分页、按发货/收货城市筛选、冻结与解冻
 */
public class OrderListPresenter extends BasePresenter<OrderListView, BaseActivity> {

    /**
     * The page size is fixed at 10 and pageNo is passed through unchanged, so the caller owns the
     * numbering. isHistory becomes 1 or 0, and the county codes are sent as given.
     */
    public void getOrderList(int pageNo, boolean isHistory, String startCountyCode, String endCountyCode) {
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        paramVo.setHistory(isHistory ? 1 : 0);
        paramVo.setStartCountyCode(startCountyCode);
        paramVo.setEndCountyCode(endCountyCode);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        // The subscriber is cancellable, shows no progress dialog and suppresses the not-connected
        // toast. Failures therefore reach the user only through getOrderFailure and showError.
        ServiceFactory.createService(OrderApi.class).getOrderList(params)
                .map(new LogisStatusFunc<OrderListVo>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<OrderListVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderListVo orderListVo) {
                        if (mView != null)
                            mView.getOrderListSuccess(orderListVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // The view is told of the failure first; showError then shows the server
                        // message or order_list_get_failure.
                        mView.getOrderFailure();
                        showError(e, R.string.order_list_get_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 城市数据已加载时直接回调
     */
    public void getCityDatas() {
        // The request is skipped only when CityListLoader already holds a non-empty city list. A
        // successful fetch below fills CityParseHelper, not CityListLoader.
        if (CityListLoader.getInstance().getCityListData() != null && CityListLoader.getInstance().getCityListData().size() > 0) {
            mView.getCityDatasSuccess();
            return;
        }
        ServiceFactory.createService(AccountApi.class).getCityDict()
                .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<CityInfoBeanVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityVos) {
                        CityParseHelper.getInstance().initData(cityVos);
                        if (mView != null)
                            mView.getCityDatasSuccess();
                    }

                    // Errors are ignored here: no toast is shown and no view method is called, so
                    // getCityDatasSuccess simply never arrives.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).showProgress(false));
    }

    /**
     * status 6 冻结，1 解冻
     */
    public void freeze(String orderId, String status) {
        // The body is a two-key map of orderId and status, serialised into the json parameter.
        // status is forwarded untouched, so the caller decides between freezing and unfreezing.
        Map<String, String> paramVo = new HashMap<>();
        paramVo.put("orderId", orderId);
        paramVo.put("status", status);
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(OrderApi.class).freeze(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView != null)
                            mView.freezeSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null)
                            return;
                        // An API error with code -9999 is handled like success and skips the
                        // toast; every other error goes to showError with order_freeze_failure.
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            mView.freezeSuccess();
                            return;
                        }
                        showError(e, R.string.order_freeze_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * This method reads mView without a null check, so callers must test it first, as both onError
     * handlers do. A LogisApiException with a status message shows that message; anything else,
     * including a null status or null message, shows defaultMsg.
     */
    private void showError(Throwable e, int defaultMsg) {
        if (e instanceof LogisApiException) {
            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
            if (statusVo != null && statusVo.getMsg() != null) {
                mView.showToast(statusVo.getMsg());
                return;
            }
        }
        mView.showToast(defaultMsg);
    }
}
