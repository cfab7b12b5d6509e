/*
 * Handles sign-in by password or SMS code, the forced password change that can follow it, sending
 * the SMS code after a captcha, and the version check. Both login paths save credentials through
 * CredentialStore and then call onLogin. onLogin stores the LoginVo in UserManager and loads
 * permissions before telling the view anything. updatePassword later reads that stored LoginVo, so
 * it depends on onLogin having run first. Every request unwraps with LogisStatusFunc and uses
 * ToastSubscriberListener for failure messages.
 */
package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.utils.CredentialStore;
import com.weldadex.logisticsowner.view.LoginView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.VersionVo;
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
import java.util.List;
import java.util.Map;

/**
 * 登录：密码登录、验证码登录、弱密码修改、版本检查
 */
public class LoginPresenter extends BasePresenter<LoginView, BaseActivity> {

    /**
     * Shared guard for both login paths and the SMS request: it toasts and returns false for an
     * empty or non-mobile number, so callers only need to return.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(R.string.login_username_isnull);
            return false;
        }
        if (!CommonUtils.isMobile(mobile)) {
            mView.showToast(R.string.login_username_not_mobile);
            return false;
        }
        return true;
    }

    /**
     * Validation order is mobile, then empty password, then length under 6. "type" and "sysType"
     * are fixed strings, and loginByCode passes the same two values positionally.
     */
    public void login(final String mobile, final String password, final boolean remember) {
        if (!checkMobile(mobile)) return;
        if (TextUtils.isEmpty(password)) {
            mView.showToast(R.string.login_password_isnull);
            return;
        }
        if (password.length() < 6) {
            mView.showToast(R.string.login_password_too_short);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("type", "2");
        params.put("sysType", "1");
        ServiceFactory.createService(AccountApi.class)
                .login(params)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<LoginVo>(this, R.string.login_failure) {
                    @Override
                    public void onSuccess(LoginVo loginVo) {
                        // Credentials are saved before onLogin, so they are kept even if the
                        // permission request then fails. The weak flag is true when pwdOverdue is
                        // 1 or the password fails CredentialStore.isPassword. For example, an
                        // 8-character password that fails isPassword, with pwdOverdue 0, still
                        // ends at updatePassword rather than loginSuccess.
                        CredentialStore.savePassword(mContext, mobile, password, remember);
                        // 弱密码（或已过期）先改密码再进入
                        onLogin(loginVo, loginVo.getPwdOverdue() == 1 || !CredentialStore.isPassword(password));
                    }
                }, mContext));
    }

    /**
     * Code login checks only that the code is non-empty; there is no length rule as for passwords.
     */
    public void loginByCode(final String mobile, String code) {
        if (!checkMobile(mobile)) return;
        if (TextUtils.isEmpty(code)) {
            mView.showToast(R.string.login_code_isnull);
            return;
        }
        ServiceFactory.createService(AccountApi.class)
                .loginByCheckCode(mobile, code, "2", "1")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<LoginVo>(this, R.string.login_failure) {
                    @Override
                    public void onSuccess(LoginVo loginVo) {
                        // Only the user name is saved, with the flag set to true. Because no
                        // password was typed, the weak flag here depends on pwdOverdue alone.
                        CredentialStore.saveUserName(mContext, mobile, true);
                        onLogin(loginVo, loginVo.getPwdOverdue() == 1);
                    }
                }, mContext));
    }

    /**
     * 保存会话，取权限菜单后回调界面
     */
    private void onLogin(final LoginVo loginVo, final boolean weakPassword) {
        // The session is stored before permissions are requested, so it stays set even if that
        // request fails. updatePassword's success path reads it back from UserManager.
        UserManager.getInstance().setLoginVo(loginVo);
        ServiceFactory.createService(AccountApi.class)
                .getPermissions()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<List<PermissionVo>>(this, R.string.login_failure) {
                    @Override
                    public void onSuccess(List<PermissionVo> permissionVos) {
                        // Only the first permission entry is kept, and an empty list stores null.
                        UserManager.getInstance().setPermissionVo(permissionVos.isEmpty() ? null : permissionVos.get(0));
                        // A weak or expired password sends the user to the password-change screen
                        // instead of completing login; loginSuccess then comes from
                        // updatePassword.
                        if (weakPassword) {
                            mView.updatePassword();
                        } else {
                            mView.loginSuccess(loginVo);
                        }
                    }
                }, mContext));
    }

    /**
     * 弱密码时修改登录密码：校验旧密码后设置新密码
     */
    public void updatePassword(String oldPwd, final String newPwd, String newPwd2) {
        // Checks both passwords are non-empty, the new one matches its confirmation, and it passes
        // CredentialStore.isPassword. Whether the old password is correct is left to the server.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            mView.showToast(R.string.login_password_isnull);
            return;
        }
        if (!newPwd.equals(newPwd2)) {
            mView.showToast(R.string.password_not_equals);
            return;
        }
        if (!CredentialStore.isPassword(newPwd)) {
            mView.showToast(R.string.password_weak);
            return;
        }
        final AccountApi api = ServiceFactory.createService(AccountApi.class);
        // The two requests are chained, and modifyPwd is sent only after checkOldPwd unwraps
        // successfully. A rejected old password ends the chain at the modify_pwd_failure listener.
        api.checkOldPwd(oldPwd)
                .map(new LogisStatusFunc<>())
                .flatMap(result -> api.modifyPwd(newPwd).map(new LogisStatusFunc<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<String>(this, R.string.modify_pwd_failure) {
                    @Override
                    public void onSuccess(String s) {
                        // Success with data and without data both go through onNoData. It toasts,
                        // then completes login with the LoginVo that onLogin stored.
                        onNoData();
                    }

                    @Override
                    public void onNoData() {
                        mView.showToast(R.string.modify_pwd_success);
                        mView.loginSuccess(UserManager.getInstance().getLoginVo());
                    }
                }, mContext));
    }

    /**
     * 验证码登录：图形验证后发送短信验证码
     */
    public void getCheckCode(final String mobile) {
        // Only the number is validated here. The SMS request is sent from inside the captcha
        // callback with the captcha result, so nothing is sent until the captcha succeeds.
        if (!checkMobile(mobile)) return;
        CaptchaDialog captchaDialog = new CaptchaDialog(mContext);
        captchaDialog.setOnCheckListener(new CaptchaDialog.OnCheckListener() {
            @Override
            public void checkSuccess(String result) {
                ServiceFactory.createService(AccountApi.class)
                        .getLoginCheckSms(mobile, result)
                        .map(new LogisStatusFunc<>())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<Object>(LoginPresenter.this, R.string.send_sms_code_failure) {
                            @Override
                            public void onSuccess(Object o) {
                                mView.getCheckCodeSuccess();
                            }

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
     * "2" is passed as a fixed argument. Only onSuccess is overridden, so the view hears about a
     * version only when one comes back.
     */
    public void getVersion() {
        ServiceFactory.createService(AccountApi.class)
                .getNewVersion("2")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 版本检查失败不影响登录
                .subscribe(new ProgressSubscriber<>(new ToastSubscriberListener<VersionVo>(this, 0) {
                    @Override
                    public void onSuccess(VersionVo versionVo) {
                        mView.getVersionSuccess(versionVo);
                    }
                }, mContext));
    }
}
