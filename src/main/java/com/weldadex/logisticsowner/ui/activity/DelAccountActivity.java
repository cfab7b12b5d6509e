/*
 * Shows the account-deletion screen and asks the presenter to delete the account only after the
 * user confirms in a dialog. The presenter is attached with this activity as its view, so its
 * results come back here.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.DelAccountPresenter;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.view.OwnerBaseView;
import com.ys.logisticsownerys.R;

/**
 * 注销账号（仅主账号可见入口）：确认后注销并回到登录页
 */
@Route(path = "/logiso_app/DelAccountActivity")
public class DelAccountActivity extends MBaseActivity<DelAccountPresenter> implements OwnerBaseView {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_del_account;
    }

    @Override
    public void initPresenter() {
        mPresenter = new DelAccountPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.delete_account);
        // Each tap builds a fresh confirm dialog, so a single tap on the button never deletes
        // anything on its own.
        findViewById(R.id.tvDelAccount).setOnClickListener(v -> new CommonDialog.ConfirmDialogBuilder(activity)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.del_account_dialog)
                .setPositive(R.string.confirm, (dialog, which) -> {
                    // The dialog closes before the request starts. Cancel only closes it and
                    // deletes nothing.
                    dialog.dismiss();
                    mPresenter.deleteAccount();
                })
                .setNegative((dialog, which) -> dialog.dismiss())
                .create()
                .show());
    }
}
