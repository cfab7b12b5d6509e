/*
 * Validates a sub-account form and then creates or updates that sub-account on the server. The
 * single method first checks the fields locally and returns at the first failing check with a
 * toast. It then chains two requests: it fetches a public key, uses it to encrypt the password,
 * and sends the form as JSON. On success it closes the hosting activity with RESULT_OK; on failure
 * it shows the server's message when there is one.
 */
package com.weldadex.logisticsowner.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldadex.logisticsowner.view.PlainView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.paramvo.AddSubAccountParamVo;
import com.weldadex.network.vo.RoleVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.EncryptUtils;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SubAccountPresenter extends BasePresenter<PlainView, BaseActivity> {
    /**
     * isEdit only decides which checks run, while the endpoint is picked later from whether
     * accountId is null, so callers must pass both consistently. Example: a new account with
     * password "12345" passes the mobile check but stops at the length check, since 5 < 6.
     */
    public void addSubAccount(final String loginName, final String realName, final String password, final RoleVo.ListBean role, final String accountId, boolean isEdit) {
        if (!isEdit) {
            if (TextUtils.isEmpty(loginName)) {
                mView.showToast(R.string.company_sub_account_login_account_hint);
                return;
            }
            if (!CommonUtils.isMobile(loginName)) {
                mView.showToast(R.string.company_sub_account_is_mobile);
                return;
            }
            if (TextUtils.isEmpty(password)) {
                mView.showToast(R.string.company_sub_account_pwd_hint);
                return;
            }
            if (password.length() < 6) {
                mView.showToast(R.string.login_password_too_short);
                return;
            }
        }
        // Name and role are required in both create and edit mode.
        if (TextUtils.isEmpty(realName)) {
            mView.showToast(R.string.company_sub_account_username_hint);
            return;
        }
        if (role == null) {
            mView.showToast(R.string.company_sub_account_role_hint);
            return;
        }
        // The key is requested through the string service, so the flatMap receives it as a plain
        // String rather than as a status envelope; the sub-account call inside uses the regular
        // service and is unwrapped by the map that follows.
        ServiceFactory.createStringService(AccountApi.class)
                .getPublicKey()
                .flatMap(new Function<String, ObservableSource<LogisStatusVo<String>>>() {

                    @Override
                    public ObservableSource<LogisStatusVo<String>> apply(String s) throws Exception {
                        Map<String, String> headers = new HashMap<>();
                        AddSubAccountParamVo params = new AddSubAccountParamVo();
                        params.setLoginName(loginName);
                        params.setRealName(realName);
                        // the password is encrypted with the fetched public key
                        params.setPassword(EncryptUtils.encrypt(s, password));
                        params.setRoleIds(role.getId());
                        params.setAccountId(accountId);
                        Gson gson = new Gson();
                        // The whole parameter object travels as one JSON string under the "json"
                        // key of the map passed to the API call.
                        headers.put("json", gson.toJson(params));
                        // A null accountId sends the add request; any other value sends the update
                        // request for that account.
                        if (accountId == null) {
                            return ServiceFactory.createService(AccountApi.class).addSubAccount(headers);
                        } else {
                            return ServiceFactory.createService(AccountApi.class).updateSubAccount(headers);
                        }
                    }
                })
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mCompositeDisposable.add(disposable);
                    }

                    @Override
                    public void onNext(String result) {
                        mView.showToast(R.string.company_sub_account_role_add_success);
                        // RESULT_OK is what the calling activity receives as the result when this
                        // screen finishes.
                        mActivity.setResult(Activity.RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // All feedback is skipped once the view is gone; otherwise a server
                        // message takes priority over the generic failure string.
                        if (mView == null) {
                            return;
                        } else if (e instanceof LogisApiException) {
                            LogisStatusVo status = ((LogisApiException) e).getLogisStatusVo();
                            if (status != null && status.getMsg() != null) {
                                mView.showToast(status.getMsg());
                            } else {
                                mView.showToast(R.string.company_sub_account_role_add_failure);
                            }
                        } else {
                            mView.showToast(R.string.company_sub_account_role_add_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mActivity));
    }
}
