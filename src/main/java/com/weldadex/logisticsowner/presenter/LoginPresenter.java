package com.weldadex.logisticsowner.presenter;

import android.text.TextUtils;

import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.utils.CredentialStore;
import com.weldadex.logisticsowner.view.LoginView;
import com.weldadex.network.api.AccountApi;
import com.weldadex.network.func.LogisApiException;
import com.weldadex.network.func.LogisStatusFunc;
import com.weldadex.network.func.LogisStatusVo;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.VersionVo;
import com.winspread.base.BaseActivity;
import com.winspread.base.BasePresenter;
import com.winspread.base.api.network.ServiceFactory;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.winspread.base.rx.subscriber.SubscriberListener;
import com.winspread.base.utils.CommonUtils;
import com.ys.logisticsownerys.R;
import com.ys.verifycationcode.widget.CaptchaDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录：密码登录、验证码登录、弱密码修改、版本检查
 */
public class LoginPresenter extends BasePresenter<LoginView, BaseActivity> {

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
                .subscribe(new ProgressSubscriber<>(new LoginListener(R.string.login_failure) {
                    @Override
                    public void onNext(LoginVo loginVo) {
                        CredentialStore.savePassword(mContext, mobile, password, remember);
                        // 弱密码（或已过期）先改密码再进入
                        onLogin(loginVo, loginVo.getPwdOverdue() == 1 || !CredentialStore.isPassword(password));
                    }
                }, mContext));
    }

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
                .subscribe(new ProgressSubscriber<>(new LoginListener(R.string.login_failure) {
                    @Override
                    public void onNext(LoginVo loginVo) {
                        CredentialStore.saveUserName(mContext, mobile, true);
                        onLogin(loginVo, loginVo.getPwdOverdue() == 1);
                    }
                }, mContext));
    }

    /**
     * 保存会话，取权限菜单后回调界面
     */
    private void onLogin(final LoginVo loginVo, final boolean weakPassword) {
        UserManager.getInstance().setLoginVo(loginVo);
        ServiceFactory.createService(AccountApi.class)
                .getPermissions()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<List<PermissionVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<PermissionVo> permissionVos) {
                        UserManager.getInstance().setPermissionVo(permissionVos.isEmpty() ? null : permissionVos.get(0));
                        if (weakPassword) {
                            mView.updatePassword();
                        } else {
                            mView.loginSuccess(loginVo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        showError(e, R.string.login_failure);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    /**
     * 弱密码时修改登录密码：校验旧密码后设置新密码
     */
    public void updatePassword(String oldPwd, final String newPwd, String newPwd2) {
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
        api.checkOldPwd(oldPwd)
                .map(new LogisStatusFunc<>())
                .flatMap(result -> api.modifyPwd(newPwd).map(new LogisStatusFunc<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        updated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                            updated();
                        } else {
                            showError(e, R.string.modify_pwd_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    private void updated() {
                        mView.showToast(R.string.modify_pwd_success);
                        mView.loginSuccess(UserManager.getInstance().getLoginVo());
                    }
                }, mContext));
    }

    /**
     * 验证码登录：图形验证后发送短信验证码
     */
    public void getCheckCode(final String mobile) {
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
                        .subscribe(new ProgressSubscriber<>(new SubscriberListener<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(Object o) {
                                mView.getCheckCodeSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mView == null) return;
                                if (e instanceof LogisApiException && ((LogisApiException) e).getCode() == -9999) {
                                    mView.getCheckCodeSuccess();
                                } else {
                                    showError(e, R.string.send_sms_code_failure);
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }
                        }, mContext));
            }
        });
        captchaDialog.show();
    }

    public void getVersion() {
        ServiceFactory.createService(AccountApi.class)
                .getNewVersion("2")
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberListener<VersionVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(VersionVo versionVo) {
                        mView.getVersionSuccess(versionVo);
                    }

                    // 版本检查失败不影响登录
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mContext));
    }

    private void showError(Throwable e, int failure) {
        LogisStatusVo logisStatusVo = e instanceof LogisApiException ? ((LogisApiException) e).getLogisStatusVo() : null;
        if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
            mView.showToast(logisStatusVo.getMsg());
        } else {
            mView.showToast(failure);
        }
    }

    private abstract class LoginListener implements SubscriberListener<LoginVo> {
        private final int failure;

        LoginListener(int failure) {
            this.failure = failure;
        }

        @Override
        public void onSubscribe(Disposable d) {
            mCompositeDisposable.add(d);
        }

        @Override
        public void onError(Throwable e) {
            if (mView == null) return;
            showError(e, failure);
        }

        @Override
        public void onCompleted() {
        }
    }
}
