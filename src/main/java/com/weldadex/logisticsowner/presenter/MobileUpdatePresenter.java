/*
 * Handles the new-mobile step for an UpdateCodeView. It sends an SMS code to the new number once
 * the user passes a captcha dialog, then submits the number, code and uuid to change the mobile.
 * updateNewMobile sends the code the user received, so it follows a getCheckCode call, though
 * nothing here enforces that order. Both requests go to AccountApi as a Gson json entry, are
 * mapped by LogisStatusFunc, run on the io scheduler, deliver on the main thread and register
 * their Disposable in mCompositeSubscription.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.UpdateCodeView;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.UpdateNewPhoneParanVo;
import com.weldadex.network.paramvo.UpdatePhoneSendSmsParamVo;
import com.weldadex.network.api.AccountApi;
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
 * 修改手机号  验证码
 */
public class MobileUpdatePresenter extends BasePresenter<UpdateCodeView, BaseActivity> {

    /**
     * An empty number and one that fails CommonUtils.isMobile are each rejected with their own
     * toast before the captcha dialog is created.
     */
    public void getCheckCode(final String mobile, final int type, final String uuid) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.regist_username_isnull);
            return;
        }
        if (!CommonUtils.isMobile(mobile)) {
            mView.showToast(R.string.login_username_not_mobile);
            return;
        }
        // The SMS request is built only inside checkSuccess. It uses the captcha result as
        // captchaVerification together with the mobile, type and uuid captured from the arguments.
        final CaptchaDialog verifyUtil = new CaptchaDialog(mContext);
        verifyUtil.setOnCheckListener(new CaptchaDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String result) {
                Map<String, String> params = new HashMap<>();
                UpdatePhoneSendSmsParamVo updatePhoneSendSmsParamVo = new UpdatePhoneSendSmsParamVo();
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
                                // On success the view gets the response's toString.
                                mView.getCheckCodeSuccess(bean.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mView == null) return;
                                // Unlike the getCheckCode in AccountMobilePresenter, this one does
                                // not treat DATE_IS_NULL as success. Every API error shows the
                                // server message or send_sms_code_failure.
                                if (e instanceof LogisApiException) {
                                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                                    if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                        mView.showToast(logisStatusVo.getMsg());
                                    } else {
                                        mView.showToast(R.string.send_sms_code_failure);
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
        verifyUtil.show();
    }


    /**
     * 更新新的手机号码
     */
    public void updateNewMobile(final String mobile, final String code, final String uuid) {
        // No local checks are made on mobile, code or uuid. An empty code still goes to the
        // server, and any rejection comes back through onError.
        Map<String, String> params = new HashMap<>();
        UpdateNewPhoneParanVo updatePhoneSendSmsParamVo = new UpdateNewPhoneParanVo();
        updatePhoneSendSmsParamVo.setMobile(mobile);
        updatePhoneSendSmsParamVo.setUuid(uuid);
        updatePhoneSendSmsParamVo.setCode(code);
        String param = new Gson().toJson(updatePhoneSendSmsParamVo);
        params.put("json", param);

        ServiceFactory.createService(AccountApi.class)
                .updateNewMobile(params)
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
                        // updateSuccess(true) is the only success signal; the response body is not
                        // read.
                        mView.updateSuccess(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Every failure path that reaches a live view calls updateSuccess(false)
                        // after its toast. The toast text is the server status message when one
                        // exists and update_mobile_fail otherwise.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                mView.updateSuccess(false);
                            } else {
                                mView.showToast(R.string.update_mobile_fail);
                                mView.updateSuccess(false);
                            }
                        } else {
                            mView.showToast(R.string.update_mobile_fail);
                            mView.updateSuccess(false);
                        }

                    }

                    @Override
                    public void onCompleted() {}
                }, mContext));
    }


}
