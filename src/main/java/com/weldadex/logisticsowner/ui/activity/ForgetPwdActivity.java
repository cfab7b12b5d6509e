/*
 * First step of password recovery: the user enters a mobile number, requests an SMS code, then
 * submits both for checking. The presenter reports back through getCheckCodeSuccess, which starts
 * the resend countdown, and verifyCheckCodeSuccess, which opens the second step with the mobile
 * and code. Views and clicks are bound by ButterKnife through the annotated fields and
 * onViewClicked.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.CheckCodePresenter;
import com.weldadex.logisticsowner.view.CheckCodeView;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.ys.logisticsownerys.R;

/**
 * 忘记密码第一步：手机号和短信验证码
 */
@Route(path = "/logiso_app/ForgetPwdActivity")
public class ForgetPwdActivity extends MBaseActivity<CheckCodePresenter> implements CheckCodeView {

    @BindView(R.id.livMobile)
    LoginInputView livMobile;
    @BindView(R.id.livCode)
    LoginInputView livCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_forget_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new CheckCodePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.login_forget_pwd);
    }

    @OnClick({R.id.tvGetCode, R.id.tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                mPresenter.getCheckCode(livMobile.getText());
                break;
            case R.id.tvNext:
                mPresenter.verifyCheckCode(livMobile.getText(), livCode.getText());
                break;
            default:
                break;
        }
    }

    @Override
    public void getCheckCodeSuccess() {
        showToast(R.string.send_sms_code_success);
        // The countdown helper is shared with the login screen, so both disable the button and
        // count down the same way.
        LoginActivity.startCountDown(tvGetCode);
    }

    @Override
    public void verifyCheckCodeSuccess(String mobile, String code) {
        // The second step receives the mobile and code returned by the presenter, not re-read from
        // the inputs.
        ARouter.getInstance().build("/logiso_app/ForgetPwd2Activity")
                .withString("mobile", mobile).withString("checkCode", code).navigation();
        // Finishing removes this step from the back stack, so pressing back from the second step
        // does not return to code entry.
        finish();
    }
}
