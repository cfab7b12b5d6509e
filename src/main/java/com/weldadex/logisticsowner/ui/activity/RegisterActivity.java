/*
 * Collects a mobile number, an SMS code, the password twice and the agreement checkbox state, and
 * passes the raw values to RegisterPresenter. ButterKnife binds the views to fields and routes the
 * three clicks to onViewClicked. After a successful code request, LoginActivity's countdown runs
 * on the get-code button. After a successful registration, DriverAuthActivity opens with the
 * returned LoginVo and this screen closes.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.RegisterPresenter;
import com.weldadex.logisticsowner.view.RegisterView;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.weldadex.network.vo.LoginVo;
import com.ys.logisticsownerys.R;

/**
 * 注册
 */
@Route(path = "/logiso_app/RegisterActivity")
public class RegisterActivity extends MBaseActivity<RegisterPresenter> implements RegisterView {

    /**
     * These fields are not private because the binder assigns them directly.
     */
    @BindView(R.id.livMobile)
    LoginInputView livMobile;
    @BindView(R.id.livCode)
    LoginInputView livCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.livPwd)
    LoginInputView livPwd;
    @BindView(R.id.livPwdRepeat)
    LoginInputView livPwdRepeat;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new RegisterPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.regist_title);
    }

    @OnClick({R.id.tvGetCode, R.id.tvRegister, R.id.tvAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // Only the mobile number goes with the code request.
                mPresenter.getCheckCode(livMobile.getText());
                break;
            case R.id.tvRegister:
                mPresenter.regist(livMobile.getText(), livCode.getText(), livPwd.getText(), livPwdRepeat.getText(), cbAgreement.isChecked());
                break;
            case R.id.tvAgreement:
                // Uses the /logis_app path under which PrivacyPolicyActivity is routed.
                ARouter.getInstance().build("/logis_app/PrivacyPolicyActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void registSuccess(LoginVo loginVo) {
        showToast(R.string.regist_success);
        // 新注册的企业尚未认证
        ARouter.getInstance().build("/logiso_app/DriverAuthActivity").withParcelable("loginVo", loginVo).navigation();
        // Finishing after navigating means going back from the auth screen does not return to
        // registration.
        finish();
    }

    @Override
    public void getCheckCodeSuccess() {
        showToast(R.string.send_sms_code_success);
        LoginActivity.startCountDown(tvGetCode);
    }
}
