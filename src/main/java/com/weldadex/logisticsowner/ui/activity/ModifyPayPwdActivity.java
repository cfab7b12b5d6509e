/*
 * Lets the user change the wallet payment password using three fields: old, new and repeated new.
 * initView runs each field through the blank and no-space filters and caps it at 20 characters.
 * onSaveClick is wired to both buttons: it either opens the password recovery route or hands the
 * three strings to ModifyPayPwdPresenter. initPresenter must create and attach the presenter
 * before any save click, because onSaveClick calls mPresenter directly.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.ModifyPayPwdPresenter;
import com.weldadex.logisticsowner.view.PlainView2;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/ModifyPayPwdActivity")
public class ModifyPayPwdActivity extends MBaseActivity<ModifyPayPwdPresenter> implements PlainView2 {

    @BindView(R.id.livOldPassword)
    LoginInputView livOldPassword;
    @BindView(R.id.livNewPassword)
    LoginInputView livNewPassword;
    @BindView(R.id.livRepeatPassword)
    LoginInputView livRepeatPassword;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_modify_pay_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet_pay_pwd_modify);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Android applies the filters in array order, each to the previous one's output, so the
        // 20-character cap counts what is left after blank and space characters are dropped; all
        // three fields get the same three filters.
        livOldPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        livNewPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        livRepeatPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
    }

    @OnClick({R.id.tvForgetPwd, R.id.tvSave})
    public void onSaveClick(View view) {
        switch (view.getId()) {
            case R.id.tvForgetPwd:
                // Choosing forgot-password leaves this screen. It opens the recovery route and
                // finishes itself, so going back from recovery does not return here.
                ARouter.getInstance().build("/logiso_app/FindPassWordActivity").navigation();
                finish();
                break;
            case R.id.tvSave:
                String oldPwd = livOldPassword.getText();
                String newPwd = livNewPassword.getText();
                String againPwd = livRepeatPassword.getText();
                // Nothing here compares newPwd with againPwd or checks for empty fields; all three
                // strings reach the presenter exactly as typed.
                mPresenter.modifyPwd(oldPwd, newPwd, againPwd);
                break;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new ModifyPayPwdPresenter();
        mPresenter.attachView(this, this);
    }
}
