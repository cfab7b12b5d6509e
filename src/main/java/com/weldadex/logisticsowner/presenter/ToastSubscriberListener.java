/*
 * Shared SubscriberListener for presenter requests. It adds the subscription to the presenter's
 * mCompositeDisposable and forwards results to onSuccess only while a view is attached. Errors
 * become onNoData, a toast, or onFailure. Subclasses implement onSuccess and may override the
 * other two hooks.
 */
package com.weldadex.logisticsowner.presenter;

import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.winspread.base.BasePresenter;
import com.winspread.base.rx.subscriber.SubscriberListener;

import io.reactivex.disposables.Disposable;

/**
 * 请求的回调：订阅加入presenter的集合；出错时提示服务端信息，否则提示failure；
 * -9999（成功但无数据）交给onNoData。视图已销毁时不再回调。
 */
public abstract class ToastSubscriberListener<T> implements SubscriberListener<T> {

    private final BasePresenter<?, ?> presenter;
    /**
     * String resource for the error toast. A value of 0 turns the toast off, but onFailure still
     * runs.
     */
    private final int failure;

    public ToastSubscriberListener(BasePresenter<?, ?> presenter, int failure) {
        this.presenter = presenter;
        this.failure = failure;
    }

    public abstract void onSuccess(T t);

    /** 成功但无数据 */
    public void onNoData() {
    }

    public void onFailure() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.mCompositeDisposable.add(d);
    }

    @Override
    public void onNext(T t) {
        if (presenter.mView != null) {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mView == null) {
            return;
        }
        // DATE_IS_NULL goes only to onNoData: no toast and no onFailure.
        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == LogisStatusFunc.DATE_IS_NULL) {
            onNoData();
            return;
        }
        // With a non-zero failure, the server message is shown when present, else the failure
        // string.
        if (failure != 0) {
            LogisStatusVo statusVo = e instanceof LogisApiException ? ((LogisApiException) e).getLogisStatusVo() : null;
            if (statusVo != null && statusVo.getMsg() != null) {
                presenter.mView.showToast(statusVo.getMsg());
            } else {
                presenter.mView.showToast(failure);
            }
        }
        onFailure();
    }

    @Override
    public void onCompleted() {
    }
}
