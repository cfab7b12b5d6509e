/*
 * Drives the small-loan screens: checking application status, submitting an application and
 * fetching loan information. Each call unwraps the reply with LogisStatusFunc, subscribes on io,
 * observes on the main thread and registers its Disposable in mDisposables. On error each call
 * routes through showError, which prefers the server message over a per-call default string. The
 * apply and message calls pass the view the returned string unchanged.
 */
package com.weldadex.logisticsowner.presenter;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.LoanView;
import com.weldadex.network.api.LoanApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.LoanParamVo;
import com.weldadex.network.vo.LoanVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 小贷：申请状态、申请、借款信息
 */
public class LoanPresenter extends BasePresenter<LoanView, BaseActivity> {

    /**
     * Takes no parameters; on failure the view's lyCheckFail runs before the toast from showError.
     */
    public void lyCheck() {
        ServiceFactory.createService(LoanApi.class)
                .lyCheck()
                .map(new LogisStatusFunc<LoanVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<LoanVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LoanVo loanVo) {
                        mView.lyCheckSuccess(loanVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null view here skips both lyCheckFail and the toast; showError repeats
                        // the same null check for the other two calls.
                        if (mView == null) return;
                        mView.lyCheckFail();
                        showError(e, R.string.loan_check_fail);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * The loan parameters go as one Gson-serialized "json" field, and the returned string is
     * handed to lyApplySuccess as is.
     */
    public void lyApply(LoanParamVo paramVo) {
        Map<String, String> params = new HashMap<>();
        params.put("json", new Gson().toJson(paramVo));
        ServiceFactory.createService(LoanApi.class)
                .lyApply(params)
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String url) {
                        mView.lyApplySuccess(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure only toasts; the view receives no failure callback for an
                        // application.
                        showError(e, R.string.loan_apply_fail);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * Same flow as lyApply but without parameters; the returned string goes to lyMsg, and failures
     * toast loan_watch_fail unless the server gives a message.
     */
    public void lyMsg() {
        ServiceFactory.createService(LoanApi.class)
                .lyMsg()
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String url) {
                        mView.lyMsg(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e, R.string.loan_watch_fail);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }

    /**
     * Does nothing once the view has detached. It shows the server message only when e is a
     * LogisApiException whose status and message are both non-null; every other case, including
     * non-API exceptions, falls back to defaultMsg.
     */
    private void showError(Throwable e, int defaultMsg) {
        if (mView == null) return;
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                mView.showToast(logisStatusVo.getMsg());
                return;
            }
        }
        mView.showToast(defaultMsg);
    }
}
