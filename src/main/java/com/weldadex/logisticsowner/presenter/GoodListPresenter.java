/*
 * Loads the goods-source list one page at a time and fetches the count waiting for dispatch. Each
 * request runs on the io scheduler and delivers on the main thread. On subscribe it adds its
 * Disposable to compositeDisposable. It uses a ProgressSubscriber that is cancelable, with no
 * progress dialog and no unconnected toast. The list result goes to GoodListView, while the count
 * is written directly into a TextView supplied by the caller.
 */
package com.weldadex.logisticsowner.presenter;

import android.widget.TextView;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.GoodListView;
import com.weldadex.network.api.GoodsApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.GoodsListParamVo;
import com.weldadex.network.vo.GoodVo;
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
 * 货源列表
 */
public class GoodListPresenter extends BasePresenter<GoodListView, BaseActivity> {

    /**
     * 按状态分页获取货源，每页10条；status 为空表示全部
     */
    public void getGoodsList(String status, int pageNo) {
        // The status, page number and a fixed page size of 10 are serialized with Gson and sent as
        // a single "json" form field; a null status is passed through unchanged.
        GoodsListParamVo paramVo = new GoodsListParamVo();
        paramVo.setStatus(status);
        paramVo.setPageNo(pageNo);
        paramVo.setPageSize(10);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(GoodsApi.class)
                .getGoodsList(paramMap)
                .map(new LogisStatusFunc<GoodVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<GoodVo>(new SubscriberListener<GoodVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(GoodVo value) {
                        mView.getGoodListSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error can arrive after the view has detached, so a null view ends
                        // handling before any callback.
                        if (mView == null) {
                            return;
                        }
                        // -9999：成功但无数据
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999.0) {
                            mView.getGoodListSuccess(null);
                            return;
                        }
                        // For any other error the failure callback always runs first. A toast
                        // follows only when the exception is a LogisApiException carrying a status
                        // with a non-null message; otherwise nothing is shown.
                        mView.getGoodFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                mView.showToast(statusVo.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * 待派数量，显示在标题上
     */
    public void getWaitDispatchAmount(final TextView tvTitle) {
        // Sends an empty parameter map and unwraps the reply as a String, which is formatted into
        // the goods_src_wait_dispatch string.
        ServiceFactory.createService(GoodsApi.class)
                .getWaitDispatchAmount(new HashMap<String, String>())
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String value) {
                        // The title is only updated while the view is attached and a TextView was
                        // actually passed in.
                        if (mView != null && tvTitle != null) {
                            tvTitle.setText(tvTitle.getResources().getString(R.string.goods_src_wait_dispatch, value));
                        }
                    }

                    // Errors are dropped here, so on failure the title keeps whatever text it had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }
}
