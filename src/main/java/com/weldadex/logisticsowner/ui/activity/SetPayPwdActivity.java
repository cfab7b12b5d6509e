/*
 * Screen for setting a payment password: two input views take the password and its repeat, and
 * tapping Save sends both texts to ModifyPayPwdPresenter's setPwd. Both fields get the same filter
 * chain, which ends in a 20-character length cap.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.ModifyPayPwdPresenter;
import com.weldadex.logisticsowner.view.PlainView2;
import com.weldadex.logisticsowner.utils.m.BlankCharFilter;
import com.weldadex.logisticsowner.utils.m.NoSpaceFilter;
import com.weldadex.logisticsowner.widget.LoginInputView;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/SetPayPwdActivity")
public class SetPayPwdActivity extends MBaseActivity<ModifyPayPwdPresenter> implements PlainView2 {

    @BindView(R.id.livPassword)
    LoginInputView livPassword;
    @BindView(R.id.livRepeatPassword)
    LoginInputView livRepeatPassword;

    @Override
    public void initPresenter() {
        mPresenter = new ModifyPayPwdPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_set_pay_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.settle_pay_password);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);//设置状态栏颜色
        // Filters run in array order on every edit; LengthFilter cuts input beyond 20 characters,
        // and the repeat field gets the same chain so both fields accept the same text.
        livPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
        livRepeatPassword.getEditText().setFilters(new InputFilter[]{new BlankCharFilter(), new NoSpaceFilter(), new InputFilter.LengthFilter(20)});
    }

    @OnClick(R.id.tvSave)
    public void onSaveClick(View view) {
        // No check is made here; both raw texts are passed to the presenter as they were typed.
        mPresenter.setPwd(livPassword.getText(), livRepeatPassword.getText());
    }
}
