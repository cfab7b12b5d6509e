/*
 * Drives the account phone flow for an AccountIdView. It loads the current account mobile data,
 * sends an SMS code after the user passes a captcha dialog, and checks the code the user typed.
 * Each request goes through ServiceFactory to AccountApi, is mapped by LogisStatusFunc, runs on
 * the io scheduler and is delivered on the Android main thread. Each request's Disposable is added
 * to the presenter's shared mCompositeSubscription. Results reach the screen only through mView
 * callbacks and toasts, and a server status message takes priority over the local string
 * resources.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.AccountIdView;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.CheckCodeParamVo;
import com.weldadex.network.paramvo.UpdatePhoneSendSmsParamVo;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.vo.MainMobileVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;
import com.ys.verifycationcode.widget.CaptchaDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新客户手机号
 */
public class AccountMobilePresenter extends BasePresenter<AccountIdView, BaseActivity> {


    /**
     * Fetches the account data with no parameters, sets showProgress(true) on the subscriber, and
     * hands the MainMobileVo unchanged to mView.getAccountIdSuccess.
     */
    public void queryAccountId() {
        ServiceFactory.createService(AccountApi.class)
                .getAccountId()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<MainMobileVo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to the shared composite keeps this request tracked
                        // alongside the presenter's other requests.
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(MainMobileVo bean) {
                        mView.getAccountIdSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is shown when mView is null.
                        if (mView == null) return;
                        // An API error whose status carries a non-null message shows that server
                        // text. An API error without one, or any other Throwable, falls back to
                        // get_accountid_failure.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.get_accountid_failure);
                            }
                        } else {
                            mView.showToast(R.string.get_accountid_failure);
                        }

                    }

                    @Override
                    public void onCompleted() {}
                }, mContext).showProgress(true));
    }

    /**
     * 验证码
     */

    public void getCheckCode(final String mobile, final int type, final String uuid) {
        // Validation comes before any dialog: an empty mobile and a string that fails
        // CommonUtils.isMobile each show their own toast and return, so the captcha never opens
        // for bad input.
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if (!CommonUtils.isMobile(mobile)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        // The SMS request is not sent directly. Only the captcha dialog's checkSuccess callback
        // builds and fires it, so without that callback nothing is sent.
        final CaptchaDialog verifyUtil = new CaptchaDialog(mContext);
        verifyUtil.setOnCheckListener(new CaptchaDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String result) {
                Map<String, String> params = new HashMap<>();
                UpdatePhoneSendSmsParamVo updatePhoneSendSmsParamVo = new UpdatePhoneSendSmsParamVo();
                // The captcha result is forwarded as captchaVerification together with the mobile,
                // type and uuid captured from the arguments. Gson then serializes the object into
                // the single json form entry the API reads.
                updatePhoneSendSmsParamVo.setCaptchaVerification(result);
                updatePhoneSendSmsParamVo.setMobile(mobile);
                updatePhoneSendSmsParamVo.setType(type);
                updatePhoneSendSmsParamVo.setUuid(uuid);
                String param = new Gson().toJson(updatePhoneSendSmsParamVo);
                params.put("json", param);

                ServiceFactory.createService(AccountApi.class)
                        .updateMobileSmsCode(params)
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber(new SubscriberListener<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeSubscription.add(d);
                            }

                            @Override
                            public void onNext(Object bean) {
                                mView.getCheckCodeSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mView == null) return;
                                if (e instanceof LogisApiException) {
                                    LogisApiException apiException = (LogisApiException) e;
                                    LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                    // A LogisApiException whose code equals
                                    // LogisStatusFunc.DATE_IS_NULL is treated as success and calls
                                    // getCheckCodeSuccess, even though the stream ended in
                                    // onError. Other API errors show the server message or
                                    // send_sms_code_failure.
                                    if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {
                                        mView.getCheckCodeSuccess();
                                    } else {
                                        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                            mView.showToast(logisStatusVo.getMsg());
                                        } else {
                                            mView.showToast(R.string.send_sms_code_failure);
                                        }
                                    }
                                } else {
                                    mView.showToast(R.string.send_sms_code_failure);
                                }

                            }

                            @Override
                            public void onCompleted() {}
                        }, mContext));
            }
        });
        // The listener is attached before show, so the dialog's first result already has a
        // handler.
        verifyUtil.show();
    }


    /**
     * 校验验证码
     */


    public void verifyCheckCode(final String checkCode) {
        // An empty code is rejected locally with a toast, and no request is made.
        if (TextUtils.isEmpty(checkCode)) {
            mView.showToast(R.string.regist_check_code_isnull);
            return;
        }
        CheckCodeParamVo checkCodeParamVo = new CheckCodeParamVo();
        checkCodeParamVo.setCode(checkCode);
        Map<String, String> params = new HashMap<>();
        // Only the code is sent. This payload has no mobile or uuid.
        params.put("json", new Gson().toJson(checkCodeParamVo));
        ServiceFactory.createService(AccountApi.class)
                .updateMobileCheck(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SubscriberListener<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(Object bean) {
                        // On success the view receives the response body's toString, not the code
                        // the user typed.
                        mView.verifyCheckCodeSuccess(bean.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // On the DATE_IS_NULL code the view gets the checkCode the user
                            // entered instead, so typing 123456 yields
                            // verifyCheckCodeSuccess("123456"). Every other error shows a toast
                            // instead.
                            if (apiException.getCode() == LogisStatusFunc.DATE_IS_NULL) {
                                mView.verifyCheckCodeSuccess(checkCode);
                            } else {
                                LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast(R.string.regist_verify_check_code_failure);
                                }
                            }
                        } else {
                            mView.showToast(R.string.regist_verify_check_code_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {}
                }, mContext).showProgress(true));
    }
}
