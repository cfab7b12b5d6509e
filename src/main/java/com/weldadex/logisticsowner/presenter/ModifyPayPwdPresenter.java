/*
 * Sets or changes the company payment password. Both public entry points validate input locally,
 * then call savePwd. savePwd fetches a public key as a plain string, encrypts the password or
 * passwords with it, and posts them in a Gson "json" field to the wallet API. A success reply and
 * the -9999 code both toast the caller's success message and finish the activity. Other errors
 * toast the server message or the caller's failure message.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.PlainView2;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.api.InvoiceWalletApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.SetPwdParamVo;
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

import java.util.HashMap;
import java.util.Map;

/**
 * 设置/修改企业支付密码：校验后用公钥加密提交，成功后提示并关闭页面
 */
public class ModifyPayPwdPresenter extends BasePresenter<PlainView2, BaseActivity> {
    /**
     * 支付密码最短位数（最长20位由输入框限制）
     */
    private static final int PWD_MIN_LENGTH = 6;

    /**
     * Checks run in order: empty, shorter than PWD_MIN_LENGTH, empty confirmation, mismatch. A
     * null old password is passed so savePwd sends only the new one.
     */
    public void setPwd(String pwd, String repeat) {
        if (TextUtils.isEmpty(pwd)) {
            mView.showToast(R.string.settle_pay_set_pwd_title_hint);
            return;
        }
        if (pwd.length() < PWD_MIN_LENGTH) {
            mView.showToast(R.string.hint_password_short);
            return;
        }
        if (TextUtils.isEmpty(repeat)) {
            mView.showToast(R.string.hint_confirm_password_null);
            return;
        }
        if (!pwd.equals(repeat)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        savePwd(null, pwd, R.string.settle_pay_set_pwd_success, R.string.settle_pay_set_pwd_failure);
    }

    /**
     * Adds an old-password check and rejects a new password equal to the old one. That rule comes
     * last, so "abc123" for all three fields passes every earlier check and only then shows
     * wallet_pay_pwd_old_eqauls_new.
     */
    public void modifyPwd(String oldPwd, String newPwd, String againPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            mView.showToast(R.string.hint_old_password_null);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            mView.showToast(R.string.hint_new_password_null);
            return;
        }
        if (newPwd.length() < PWD_MIN_LENGTH) {
            mView.showToast(R.string.hint_password_short);
            return;
        }
        if (TextUtils.isEmpty(againPwd)) {
            mView.showToast(R.string.hint_confirm_new_password_null);
            return;
        }
        if (!newPwd.equals(againPwd)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        if (oldPwd.equals(newPwd)) {
            mView.showToast(R.string.wallet_pay_pwd_old_eqauls_new);
            return;
        }
        savePwd(oldPwd, newPwd, R.string.wallet_pay_pwd_modify_success, R.string.wallet_pay_pwd_modify_failure);
    }

    /**
     * oldPwd 为空时为首次设置
     */
    private void savePwd(final String oldPwd, final String newPwd, final int successRes, final int failureRes) {
        // The key comes from createStringService as a raw String and is fetched again on every
        // save. The encryption therefore always uses the key received in the same chain.
        ServiceFactory.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {
                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String publicKey) throws Exception {
                        SetPwdParamVo paramVo = new SetPwdParamVo();
                        // Both passwords are encrypted with the same key; on first-time setup
                        // oldPwd is null and setOldPw is never called.
                        paramVo.setNowPw(EncryptUtils.encrypt(publicKey, newPwd));
                        if (oldPwd != null) {
                            paramVo.setOldPw(EncryptUtils.encrypt(publicKey, oldPwd));
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("json", new Gson().toJson(paramVo));
                        return ServiceFactory.createService(InvoiceWalletApi.class).setCompanyPassword(params);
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
                        // The success toast is shown before the activity finishes, so it is still
                        // visible as the page closes.
                        mView.showToast(successRes);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            // Code -9999 takes exactly the success path: same toast, same finish.
                            if (apiException.getCode() == -9999) {
                                mView.showToast(successRes);
                                mActivity.finish();
                                return;
                            }
                            // Otherwise the server message is preferred; a missing status or
                            // message, or a non-API exception, falls back to failureRes.
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(failureRes);
                            }
                        } else {
                            mView.showToast(failureRes);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }
}
