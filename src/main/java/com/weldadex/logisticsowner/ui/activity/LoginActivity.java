/*
 * Login screen supporting password or SMS-code login, switched by tvLoginType, with links to
 * registration and password recovery. On start it fills in the saved mobile and, if remember was
 * on, the saved password, then asks the presenter for the latest version. Presenter callbacks
 * drive what follows: loginSuccess routes by the company's audit status, updatePassword opens a
 * change-password dialog that reports back through the presenter, and getVersionSuccess may prompt
 * for an update. startCountDown is shared with the forgot-password screen.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.LoginPresenter;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.CountDownHelper;
import com.weldadex.logisticsowner.utils.CredentialStore;
import com.weldadex.logisticsowner.utils.UpdatePasswordDialog;
import com.weldadex.logisticsowner.view.LoginView;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.VersionVo;
import com.winspread.base.utils.AppUtils;
import com.ys.logisticsownerys.R;

/**
 * 登录（程序入口）：密码登录或短信验证码登录
 */
@Route(path = "/logiso_app/LoginActivity")
public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.livMobile)
    LoginInputView livMobile;
    @BindView(R.id.livPwd)
    LoginInputView livPwd;
    @BindView(R.id.llCode)
    LinearLayout llCode;
    @BindView(R.id.livCode)
    LoginInputView livCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvLoginType)
    TextView tvLoginType;
    @BindView(R.id.cbRemember)
    CheckBox cbRemember;

    /**
     * false means password login. It is flipped together with the visibility of livPwd and llCode,
     * so they stay in step.
     */
    private boolean codeLogin;
    /**
     * Null until updatePassword runs; held so loginSuccess can dismiss it.
     */
    private UpdatePasswordDialog updatePasswordDialog;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 记住的账号密码
        String[] info = CredentialStore.readPassword(this);
        // The stored array is read as mobile, password and remember flag. parseBoolean treats
        // anything but "true" (case ignored), null included, as false.
        livMobile.setText(info[0]);
        cbRemember.setChecked(Boolean.parseBoolean(info[2]));
        if (cbRemember.isChecked()) {
            livPwd.setText(info[1]);
        }
        mPresenter.getVersion();
    }

    @OnClick({R.id.tvLogin, R.id.tvLoginType, R.id.tvGetCode, R.id.tvRegister, R.id.tvForgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                if (codeLogin) {
                    mPresenter.loginByCode(livMobile.getText(), livCode.getText());
                } else {
                    // Only password login passes the remember choice; code login ignores
                    // cbRemember.
                    mPresenter.login(livMobile.getText(), livPwd.getText(), cbRemember.isChecked());
                }
                break;
            case R.id.tvLoginType:
                // Switching mode clears neither input, so text typed in the hidden field is kept.
                codeLogin = !codeLogin;
                livPwd.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
                llCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
                tvLoginType.setText(codeLogin ? R.string.login_by_password : R.string.login_by_code);
                break;
            case R.id.tvGetCode:
                mPresenter.getCheckCode(livMobile.getText());
                break;
            case R.id.tvRegister:
                ARouter.getInstance().build("/logiso_app/RegisterActivity").navigation();
                break;
            case R.id.tvForgetPwd:
                ARouter.getInstance().build("/logiso_app/ForgetPwdActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void loginSuccess(LoginVo loginVo) {
        if (updatePasswordDialog != null) {
            updatePasswordDialog.dismiss();
        }
        // 企业未认证通过时先去认证
        if (loginVo.getCompany() == null || loginVo.getCompany().getAuditStatus() != 2) {
            ARouter.getInstance().build("/logiso_app/DriverAuthActivity").withParcelable("loginVo", loginVo).navigation();
        } else {
            ARouter.getInstance().build("/logiso_app/MainActivity").navigation();
        }
        // Finished on both routes, so pressing back does not return to login.
        finish();
    }

    @Override
    public void oneKeyLoginSuccess(LoginVo loginVo) {
        // One-key login reuses the same routing as password and code login.
        loginSuccess(loginVo);
    }

    @Override
    public void oneKeyLoginFailure() {

    }

    @Override
    public void updatePassword() {
        // The three entered passwords go straight to the presenter.
        updatePasswordDialog = new UpdatePasswordDialog(this, (oldPwd, newPwd, newPwd2) -> mPresenter.updatePassword(oldPwd, newPwd, newPwd2));
        updatePasswordDialog.show();
    }

    @Override
    public void getCheckCodeSuccess() {
        showToast(R.string.send_sms_code_success);
        startCountDown(tvGetCode);
    }

    /**
     * 60 秒内不能重发验证码
     */
    static void startCountDown(final TextView textView) {
        // The button stays disabled until onFinish, so taps during the countdown send no request;
        // the helper supplies each tick's text.
        textView.setEnabled(false);
        CountDownHelper.registCountDown(new CountDownHelper.CountDownListener() {
            @Override
            public void onTick(String time) {
                textView.setText(time);
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.check_code_resend);
            }
        });
    }

    /**
     * 有新版本时提示更新，由系统下载安装包；强制更新时取消即退出
     */
    @Override
    public void getVersionSuccess(VersionVo versionVo) {
        // Nothing is shown for a null result or for a version code not greater than the installed
        // one; for example, 12 on the server against 12 installed shows no prompt.
        if (versionVo == null || versionVo.getVersionCode() <= AppUtils.getVerCode()) {
            return;
        }
        new CommonDialog.ConfirmDialogBuilder(this).setTitle(R.string.dialog_title_ticket)
                .setMessage(R.string.apk_update_need)
                .setPositive(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    // The download link opens with ACTION_VIEW, leaving the download to whichever
                    // app handles the URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionVo.getAppUrl())));
                })
                .setNegative((dialog, which) -> {
                    dialog.dismiss();
                    // Only an isCoerce of "1" makes cancel exit the app; any other value, null
                    // included, just closes the dialog.
                    if ("1".equals(versionVo.getIsCoerce())) {
                        AppConstants.exit();
                    }
                })
                .create()
                .show();
    }
}
