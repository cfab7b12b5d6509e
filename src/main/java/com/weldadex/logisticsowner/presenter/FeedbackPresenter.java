/*
 * Submits a feedback text and closes the screen once the server accepts it. The input is trimmed
 * first: null, empty or whitespace-only text is refused with a toast before any request, and only
 * the trimmed text is sent. The server's reply string is shown as the success toast. Errors keep
 * the screen open and show the server message or a default text.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.view.OwnerBaseView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<OwnerBaseView, BaseActivity> {

    public void complaint(String content) {
        // The null check comes before trim, so null input gets the empty-feedback toast instead of
        // an exception. "   " trims to "" and is refused the same way.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            mView.showToast(R.string.feedback_is_null);
            return;
        }
        ServiceFactory.createService(AccountApi.class)
                .complaint(content.trim())
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String msg) {
                        // The toast text is the payload returned by the server, not a local
                        // resource, and finish follows it.
                        mView.showToast(msg);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast(R.string.feedback_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }
}
