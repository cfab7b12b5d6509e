/*
 * Validates the new password from the second password-recovery step and, if every local check
 * passes, sends it with the mobile number and check code to the account service. The view's
 * setPwdSuccess runs whether the response carries data or the listener reports no data. Failures
 * go to the ToastSubscriberListener with set_pwd_failure as the default message.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.view.SetPasswordView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码第二步：设置新的登录密码
 */
public class ForgetPwd2Presenter extends BasePresenter<SetPasswordView, BaseActivity> {

    /**
     * The checks run in order and stop at the first failure: empty, shorter than 6 characters,
     * then different from repeat. So "12345" only shows the too-short toast, whatever repeat
     * holds, and a null repeat counts as a mismatch.
     */
    public void setPwd(String mobile, String checkCode, String pwd, String repeat) {
        if (TextUtils.isEmpty(pwd)) {
            mView.showToast(R.string.login_password_isnull);
            return;
        }
        if (pwd.length() < 6) {
            mView.showToast(R.string.login_password_too_short);
            return;
        }
        if (!pwd.equals(repeat)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        ServiceFactory.createService(AccountApi.class)
                .setNewPwd(pwd, mobile, checkCode)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.set_pwd_failure) {
                    @Override
                    public void onSuccess(String s) {
                        mView.setPwdSuccess();
                    }

                    @Override
                    public void onNoData() {
                        mView.setPwdSuccess();
                    }
                }, mContext));
    }
}
