/*
 * Recovers the payment password through two user-driven calls. getSmsCode asks the server for a
 * code, using the session token stored in preferences. findPwd validates the inputs, fetches a
 * public key, encrypts the new password with it and submits it with the code. The key request and
 * the password request are chained with flatMap, so encryption happens only after the key arrives
 * and within the same subscription. Both calls run on the IO scheduler, report on the main thread
 * and share showError for their toasts; findPwd also treats code -9999 as success.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsbase.utils.PreferenceUtils;
import com.weldadex.logisticsowner.view.PasswordView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.PasswordApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.EncryptUtils;
import com.ys.logisticsownerys.R;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 找回支付密码：短信验证码 + 新密码
 */
public class FindPassWordPresenter extends BasePresenter<PasswordView, BaseActivity> {

    public void getSmsCode() {
        // A missing token is read as "" and sent anyway; the server's answer decides the outcome.
        String token = PreferenceUtils.getStringValue("shared_preference_token", "");
        ServiceFactory.createService(PasswordApi.class)
                .getSmsCode(token)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The string payload is passed straight to the view.
                        mView.getSmsCode(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        showError(e, R.string.find_pay_pwd_sms_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, fewer than 6
     * characters ("12345" fails, "123456" passes), empty confirmation, mismatch, then empty code.
     * The password is not trimmed.
     */
    public void findPwd(final String newPwd, String confirmPwd, final String code) {
        if (TextUtils.isEmpty(newPwd)) {
            mView.showToast(R.string.hint_new_password_null);
            return;
        }
        if (newPwd.length() < 6) {
            mView.showToast(R.string.hint_password_short);
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            mView.showToast(R.string.hint_confirm_new_password_null);
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast(R.string.find_pay_pwd_code_hint);
            return;
        }
        final String token = PreferenceUtils.getStringValue("shared_preference_token", "");
        // The key comes as a plain String from createStringService, not wrapped in a status
        // object, so LogisStatusFunc is applied only after flatMap, to the password response.
        ServiceFactory.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                        // Encryption runs inside the chain on the IO scheduler. An exception from
                        // EncryptUtils.encrypt ends the chain and reaches onError, which shows the
                        // default failure toast because it is not a LogisApiException.
                        return ServiceFactory.createService(PasswordApi.class)
                                .findPwd(token, EncryptUtils.encrypt(publicKey, newPwd), code);
                    }
                })
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        mView.showToast(R.string.find_pay_pwd_success);
                        mView.getPassword();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Code -9999 takes the same path as onNext: the success toast, then
                        // getPassword on the view.
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            mView.showToast(R.string.find_pay_pwd_success);
                            mView.getPassword();
                            return;
                        }
                        showError(e, R.string.find_pay_pwd_failure);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    /**
     * Reads mView without a check, so both callers test it first. Shows the server message when
     * the status has one, otherwise the given resource.
     */
    private void showError(Throwable e, int failureRes) {
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                mView.showToast(logisStatusVo.getMsg());
                return;
            }
        }
        mView.showToast(failureRes);
    }
}
