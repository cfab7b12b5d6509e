/*
 * Drives the first step of a forgotten-password flow. The phone number is validated, then a
 * captcha dialog must be passed before an SMS code is requested, and the entered code is finally
 * checked by the server. Both network calls go through request, which unwraps the status response
 * off the main thread and runs a success callback on the main thread. verifyCheckCode hands the
 * mobile and code back to the view, so the next step can reuse them.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.view.CheckCodeView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;
import com.ys.verifycationcode.widget.CaptchaDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 忘记密码第一步：发送并校验短信验证码
 */
public class CheckCodePresenter extends BasePresenter<CheckCodeView, BaseActivity> {

    /**
     * Returns false after already showing a toast, so callers only need to stop. An empty number
     * is reported before the format check runs.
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

    public void getCheckCode(final String mobile) {
        if (!checkMobile(mobile)) return;
        // The SMS request is sent only from the captcha's success callback, together with the
        // captcha result; closing the dialog without passing sends nothing.
        CaptchaDialog captchaDialog = new CaptchaDialog(mContext);
        captchaDialog.setOnCheckListener(new CaptchaDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String result) {
                request(ServiceFactory.createService(AccountApi.class).getFindPwdSms(mobile, result),
                        R.string.send_sms_code_failure, () -> mView.getCheckCodeSuccess());
            }
        });
        captchaDialog.show();
    }

    public void verifyCheckCode(final String mobile, final String code) {
        if (!checkMobile(mobile)) return;
        if (TextUtils.isEmpty(code)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }
        request(ServiceFactory.createService(AccountApi.class).verifyCheckCode(mobile, code),
                R.string.regist_verify_check_code_failure, () -> mView.verifyCheckCodeSuccess(mobile, code));
    }

    /**
     * The failure resource is handed to ToastSubscriberListener along with this presenter. success
     * runs from both the data callback and the no-data callback, so a response with an empty
     * payload still counts as success.
     */
    private void request(Observable<LogisStatusVo<Object>> observable, final int failure, final Runnable success) {
        observable.map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(this, failure) {
                    @Override
                    public void onSuccess(Object o) {
                        success.run();
                    }

                    @Override
                    public void onNoData() {
                        success.run();
                    }
                }, mContext));
    }
}
