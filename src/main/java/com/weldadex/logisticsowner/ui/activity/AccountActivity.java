/*
 * Shows the signed-in owner's account details and lets the user open an edit screen for them.
 * initView asks AccountPresenter for the account, and the answer comes back through
 * getAccountSuccess. That method fills the bound text views and caches the value in account. The
 * modify button and the license image both read that cached value. When the edit screen returns
 * RESULT_OK, the same query runs again and the display is refreshed.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.AccountPresenter;
import com.weldadex.logisticsowner.view.AccountView;
import com.weldadex.logisticsowner.utils.ImageLoader2;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.vo.AccountVo;
import com.winspread.base.systembar.StatusBarUtil;
import com.ys.logisticsownerys.R;

/**
 * Registered under this path so other screens, such as the account settings screen, can open it
 * through ARouter.
 */
@Route(path = "/logiso_app/AccountActivity")
public class AccountActivity extends MBaseActivity<AccountPresenter> implements AccountView {
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCreditCode)
    TextView tvCreditCode;
    @BindView(R.id.tvOwner)
    TextView tvOwner;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.ivBusiness)
    ImageView ivBusiness;
    @BindView(R.id.tvType)
    TextView tvType;
    /**
     * Last account received from the presenter; it stays null until the first successful query,
     * and both click handlers read it.
     */
    private AccountVo account;

    @Override
    public void initPresenter() {
        mPresenter = new AccountPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.account_msg);
        setRightText(R.string.waybill_list_modify);
        StatusBarUtil.setStatusBarDarkTheme(activity,false);
        // The result is not returned here; it is delivered to getAccountSuccess.
        mPresenter.queryAccount();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tvRight)
    public void onModifyClick(View view) {
        // Passes the cached account as the accountVo extra, which is still null if the button is
        // tapped before the first query succeeds; the request code lets onActivityResult recognise
        // the return.
        ARouter.getInstance().build("/logiso_app/ModifyAccountActivity").withParcelable("accountVo", account).navigation(activity, AppConstants.REQUEST_CODE_MODIFY_ACCOUNT);
    }

    @Override
    public void getAccountSuccess(AccountVo data) {
        // A null result is ignored, so the screen and the cached account keep their previous
        // values.
        if (data != null) {
            account = data;
            tvAccount.setText(data.getMobile());
            // A null or empty real name shows the placeholder string instead of a blank field.
            tvName.setText(TextUtils.isEmpty(data.getRealName()) ? getResources().getString(R.string.placeholder) : data.getRealName());
            if (TextUtils.isEmpty(data.getSex())) {
                tvSex.setText(getResources().getString(R.string.placeholder));
            } else {
                // Only the code "1" maps to male; any other non-empty value, such as "2" or "0",
                // is shown as female.
                if ("1".equals(data.getSex())) {
                    tvSex.setText(getResources().getString(R.string.account_owner_sex_man));
                } else {
                    tvSex.setText(getResources().getString(R.string.account_owner_sex_woman));
                }
            }
            // mainType 0 selects the first owner type label; every other value, such as 1 or -1,
            // selects the second.
            if (data.getMainType() == 0) {
                tvType.setText(getResources().getString(R.string.account_owner_type_1));
            } else {
                tvType.setText(getResources().getString(R.string.account_owner_type_2));
            }
            tvCompanyName.setText(data.getCompanyName());
            tvCreditCode.setText(data.getCreditCode());
            tvOwner.setText(data.getLegalPerson());
            tvContacts.setText(data.getContactsName());
            ImageLoader2.load(data.getBusinessLicenseURL(), ivBusiness, R.mipmap.no_pic_bg);

        }
    }

    @Override
    public void getAvatarSuccess(String data) {

    }

    @OnClick(R.id.ivBusiness)
    public void onBusinessClick(View view) {
        // Does nothing until an account has loaded, so the popup never reads from a null account.
        if (account != null) {
            new PopupHelper().showPhotoPop(activity, account.getBusinessLicenseURL());
        }
    }


    @Override
    public void updateSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled edit, or a result for another request, leaves the
        // display as it is.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE_MODIFY_ACCOUNT) {
            mPresenter.queryAccount();
        }
    }
}
