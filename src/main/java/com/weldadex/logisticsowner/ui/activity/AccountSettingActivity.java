/*
 * Account settings menu with rows to view account details, delete the account, read the privacy
 * policy, change the phone number and log out. Each row routes to another screen through ARouter.
 * Logout and phone change go through a confirmation dialog first. initView reads UserManager's
 * cached permission tree and login data to decide whether the account-details and delete-account
 * rows are shown at all.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.network.vo.LoginVo;
import com.weldadex.network.vo.PermissionVo;
import com.winspread.base.AppManager;
import com.winspread.base.app.App;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/AccountSettingActivity")
public class AccountSettingActivity extends MBaseActivity {
    @BindView(R.id.rlAccount)
    RelativeLayout rlAccount;
    @BindView(R.id.rlDelAccount)
    RelativeLayout rlDelAccount;

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_account_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated rows and click handlers to this activity once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_account_title);
        // The account row is shown only after a two-level menu search: a top-level entry titled
        // with the permission_base string must contain a child titled with
        // permission_base_account_setting.
        PermissionVo vo = UserManager.getInstance().getPermissionVo();
        boolean isHas = false;
        if (vo != null) {
            for (PermissionVo.ChildBeanX bean : vo.getChild()) {
                // Titles are compared with resource strings, which resolve for the current locale,
                // so a match needs the server's menu title to equal that text.
                if (getResources().getString(R.string.permission_base).equals(bean.getMenuTitle())) {
                    for (PermissionVo.ChildBeanX.ChildBean cBean : bean.getChild()) {
                        if (getResources().getString(R.string.permission_base_account_setting).equals(cBean.getMenuTitle())) {
                            // The loops do not break, but once isHas is set it stays true.
                            isHas = true;
                        }
                    }
                }
            }
        }
        // A null permission object, or no matching child, hides the row.
        if (isHas) {
            rlAccount.setVisibility(View.VISIBLE);
        } else {
            rlAccount.setVisibility(View.GONE);
        }
        /**
         *  注销账号功能只针对 主账号
         */
        LoginVo loginVo = UserManager.getInstance().getLoginVo();
        // A missing login or account object hides the row, as does any mainType other than 0.
        if (loginVo != null && loginVo.getAccount() != null && loginVo.getAccount().getMainType() == 0) {
            rlDelAccount.setVisibility(View.VISIBLE);
        } else {
            rlDelAccount.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.rlAccount)
    public void onAccountClick(View view) {
        ARouter.getInstance().build("/logiso_app/AccountActivity").navigation();
    }


    @OnClick(R.id.rlDelAccount)
    public void onDelAccountClick(View view) {
        ARouter.getInstance().build("/logiso_app/DelAccountActivity").navigation();
    }

    @OnClick(R.id.rlPrivacyPolicy)
    public void onPrivacyPolicyClick(View view) {
        ARouter.getInstance().build("/logis_app/PrivacyPolicyActivity").navigation();
    }

    @OnClick(R.id.tvLogout)
    public void onLogoutClick(View view) {

        Dialog mDialog;
        // The dialog is attached to AppManager's foreground activity, not necessarily this one.
        mDialog = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity())
                .setTitle(App.instance.getResources().getString(R.string.dialog_title))
                .setMessage(R.string.dialog_logout)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    // AppConstants.exit is called before routing, so the login screen opens only
                    // after it has returned.
                    AppConstants.exit();
                    ARouter.getInstance().build("/logiso_app/LoginActivity").navigation();
                })
                .setNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .create();
        // The logout prompt can be dismissed with the back key or an outside tap, which leaves the
        // user signed in.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();

    }

    @OnClick(R.id.rlModifyPhone)
    public void onModifyPhone(View view) {

        Dialog mDialog;

        String message = "提交变更申请前请将盖章完成的授权委托书提供至平台人员，若未提供，申请后账号暂无法使用";
        String confirmButton;
        confirmButton = "确认";
        // Unlike the logout prompt, this dialog is built on this activity and keeps the builder's
        // default cancel behaviour.
        mDialog = new CommonDialog.ConfirmDialogBuilder(activity)
                .setMessage(message)
                .setTitle(R.string.dialog_title)
                .setPositive(confirmButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the confirm button goes on to the phone-change screen; the negative
                        // button just closes the prompt.
                        ARouter.getInstance().build("/logiso_app/ModifyPhoneActivity").navigation();
                    }
                })
                .setNegative(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        mDialog.show();


    }


}
