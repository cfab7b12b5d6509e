/*
 * Final password-reset step. It receives mobile and checkCode from the launching Intent, takes the
 * new password twice, and on tvSave hands all four values to ForgetPwd2Presenter.setPwd. When the
 * presenter calls setPwdSuccess, the screen shows a toast and closes.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.ForgetPwd2Presenter;
import com.weldadex.logisticsowner.view.SetPasswordView;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

/**
 * 忘记密码
 */
@Route(path = "/logiso_app/ForgetPwd2Activity")
public class ForgetPwd2Activity extends MBaseActivity<ForgetPwd2Presenter> implements SetPasswordView {

    @BindView(R.id.livNewPwd)
    LoginInputView livNewPwd;
    @BindView(R.id.livNewPwdRepeat)
    LoginInputView livNewPwdRepeat;

    /**
     * Injected by the ARouter injector and forwarded unchanged to setPwd together with checkCode;
     * both are null if their extras were missing.
     */
    @Autowired(name = "mobile")
    String mobile;

    @Autowired(name = "checkCode")
    String checkCode;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_forget_pwd2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new ForgetPwd2Presenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Uses the same filter chain as the password-recovery screen: the blank and space filters,
        // then at most 20 characters.
        livNewPwd.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        livNewPwdRepeat.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // Both entries go to the presenter as they are; no match check happens in this class.
        mPresenter.setPwd(mobile, checkCode, livNewPwd.getText(), livNewPwdRepeat.getText());
    }

    @Override
    public void setPwdSuccess() {
        // In this class, finish runs only from this success callback.
        showToast(R.string.set_pwd_success);
        finish();
    }
}
