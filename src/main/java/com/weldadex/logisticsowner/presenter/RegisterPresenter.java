/*
 * Drives the owner sign-up screen. getCheckCode first asks the server about the phone number; if
 * that call succeeds or returns no data, it opens a captcha dialog, and the captcha result is sent
 * with the mobile to request the SMS code. regist checks the form fields in order and, on success,
 * stores the returned LoginVo in UserManager before notifying the view. Both entry points share
 * checkMobile. Every request maps the response through LogisStatusFunc and handles errors through
 * ToastSubscriberListener, which shows the server message or the given fallback string.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.view.RegisterView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.LoginVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;
import com.ys.verifycationcode.widget.CaptchaDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册货主账号
 */
public class RegisterPresenter extends BasePresenter<RegisterView, BaseActivity> {

    /**
     * Shows a toast and returns false for an empty number first, then for one CommonUtils.isMobile
     * rejects. Callers stop on false, so no request is sent.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.regist_username_isnull);
            return false;
        }
        if (!CommonUtils.isMobile(mobile)) {
            mView.showToast(R.string.login_username_not_mobile);
            return false;
        }
        return true;
    }

    /**
     * 手机号未注册时，图形验证后发送短信验证码
     */
    public void getCheckCode(final String mobile) {
        if (!checkMobile(mobile)) return;
        // The "1" argument is passed to checkPhone as given. An error here toasts the server
        // message when present, otherwise regist_mobile_exist, and no captcha is shown.
        ServiceFactory.createService(AccountApi.class)
                .checkPhone(mobile, "1")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, R.string.regist_mobile_exist) {
                    @Override
                    public void onSuccess(Object o) {
                        sendCheckCode(mobile);
                    }

                    // A no-data response from the check is treated like success, so the captcha
                    // still opens.
                    @Override
                    public void onNoData() {
                        sendCheckCode(mobile);
                    }
                }, mContext));
    }

    /**
     * The SMS request is sent only from the dialog's checkSuccess callback, with the captcha
     * result passed alongside the mobile. Closing the dialog without passing sends nothing.
     */
    private void sendCheckCode(final String mobile) {
        CaptchaDialog captchaDialog = new CaptchaDialog(mContext);
        captchaDialog.setOnCheckListener(new CaptchaDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String result) {
                ServiceFactory.createService(AccountApi.class)
                        .getRegistCheckSms(mobile, result)
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(RegisterPresenter.this, R.string.send_sms_code_failure) {
                            @Override
                            public void onSuccess(Object o) {
                                mView.getCheckCodeSuccess();
                            }

                            // As with the phone check, an empty success also counts as a sent
                            // code.
                            @Override
                            public void onNoData() {
                                mView.getCheckCodeSuccess();
                            }
                        }, mContext));
            }
        });
        captchaDialog.show();
    }

    /**
     * Validation stops at the first failing rule, in this order: mobile, code present, password
     * present, password at least 6 characters ("12345" is rejected, "123456" passes), password
     * equal to password2, agreement checked. A null password2 fails equals and shows
     * password_not_equals.
     */
    public void regist(String mobile, String code, String password, String password2, boolean agreement) {
        if (!checkMobile(mobile)) return;
        if (TextUtils.isEmpty(code)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.login_password_isnull);
            return;
        }
        if (password.length() < 6) {
            mView.showToast(R.string.login_password_too_short);
            return;
        }
        if (!password.equals(password2)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        if (!agreement) {
            mView.showToast(R.string.agreement_not_checked);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        params.put("type", "2");
        ServiceFactory.createService(AccountApi.class)
                .regist(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<LoginVo>(this, R.string.regist_failure) {
                    @Override
                    public void onSuccess(LoginVo loginVo) {
                        // The login result is saved before registSuccess is called, so UserManager
                        // already holds it when the view is told.
                        UserManager.getInstance().setLoginVo(loginVo);
                        mView.registSuccess(loginVo);
                    }
                }, mContext));
    }
}
