/*
 * Deletes the current account with one server call and, on success, ends the session and restarts
 * the app at the login screen. The request runs on the IO scheduler with results on the main
 * thread, and its disposable is kept in mDisposables. On error the user stays on the screen and
 * sees a toast, with the server's message preferred over the default text.
 */
package com.weldadex.logisticsowner.presenter;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsowner.app.AppConstants;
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
 * 注销账号：成功后清除会话回到登录页
 */
public class DelAccountPresenter extends BasePresenter<OwnerBaseView, BaseActivity> {

    public void deleteAccount() {
        ServiceFactory.createService(AccountApi.class)
                .deleteAccount()
                .map(new LogisStatusFunc<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The steps run in this order: toast, AppConstants.exit(), navigation,
                        // then finish, so the toast is raised while the activity is still alive.
                        mView.showToast(R.string.delete_account_success);
                        AppConstants.exit();
                        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK starts the
                        // login activity in a fresh task and removes every existing activity, so
                        // Back cannot return to screens of the deleted account.
                        ARouter.getInstance().build("/logiso_app/LoginActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation();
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
                        // Reached for network errors and for server errors that carry no message.
                        mView.showToast(R.string.delete_account_fail);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity));
    }
}
