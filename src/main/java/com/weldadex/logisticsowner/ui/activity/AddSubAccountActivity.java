/*
 * Creates or edits a sub-account using two presenters: mPresenter (SubAccountPresenter) saves, and
 * rolePresenter loads the roles shown in a bottom popup. A tap on tvRole requests roles, and
 * getRoleSuccess lists their names and keeps the chosen bean in role. The save tap sends the
 * trimmed texts, currentRole(), the account id and an edit flag. This class attaches rolePresenter
 * in initPresenter and detaches it in onDestroy itself.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.RolePresenter;
import com.weldadex.logisticsowner.presenter.SubAccountPresenter;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.view.PlainView;
import com.weldadex.logisticsowner.view.RoleView;
import com.weldadex.network.vo.RoleVo;
import com.weldadex.network.vo.SubAccountVo;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加 / 修改子账号（subAccount 为空时添加）：登录账号、姓名、密码、角色
 */
@Route(path = "/logiso_app/AddSubAccountActivity")
public class AddSubAccountActivity extends MBaseActivity<SubAccountPresenter> implements PlainView, RoleView {
    /**
     * Injected from the "subAccount" extra. When set, the screen pre-fills, locks the login name,
     * and sends the account id with the edit flag true.
     */
    @Autowired(name = "subAccount")
    SubAccountVo.ListBean subAccount;

    private EditText etLoginName;
    private EditText etRealName;
    private EditText etPwd;
    private TextView tvRole;
    /**
     * Stays null until a role is picked from the popup; currentRole() then falls back to the
     * account's existing role.
     */
    private RoleVo.ListBean role;
    private final RolePresenter rolePresenter = new RolePresenter();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_add_sub_account;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SubAccountPresenter();
        mPresenter.attachView(this, this);
        rolePresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etLoginName = findViewById(R.id.etLoginName);
        etRealName = findViewById(R.id.etRealName);
        etPwd = findViewById(R.id.etPwd);
        tvRole = findViewById(R.id.tvRole);
        setRightText(R.string.save);
        if (subAccount == null) {
            setTitle(R.string.company_sub_account_add_title);
        } else {
            setTitle(R.string.company_sub_account_title);
            // 修改时登录账号不可改，密码留空则不修改
            etLoginName.setText(subAccount.getLoginName());
            etLoginName.setEnabled(false);
            etRealName.setText(subAccount.getRealName());
            tvRole.setText(subAccount.getRoleName());
        }
        tvRole.setOnClickListener(v -> rolePresenter.getRoles());
        // Adding sends a null account id and false; editing sends the stored id and true. The
        // password is trimmed, so a password of only spaces is sent as an empty string.
        findViewById(R.id.tvRight).setOnClickListener(v -> mPresenter.addSubAccount(etLoginName.getText().toString().trim(),
                etRealName.getText().toString().trim(), etPwd.getText().toString().trim(), currentRole(),
                subAccount == null ? null : subAccount.getAccountId(), subAccount != null));
    }

    /**
     * 未重新选择角色时沿用子账号原来的角色
     */
    private RoleVo.ListBean currentRole() {
        // Example: editing an account that has a roleId, without opening the popup, sends a new
        // bean that carries only that id. Adding without a choice, or editing an account with a
        // null roleId, returns null.
        if (role == null && subAccount != null && subAccount.getRoleId() != null) {
            RoleVo.ListBean old = new RoleVo.ListBean();
            old.setId(subAccount.getRoleId());
            return old;
        }
        return role;
    }

    @Override
    public void getRoleSuccess(RoleVo roleVo) {
        // A missing list shows no popup and no message.
        if (roleVo == null || roleVo.getList() == null) {
            return;
        }
        final List<RoleVo.ListBean> roles = roleVo.getList();
        List<String> names = new ArrayList<>();
        for (RoleVo.ListBean bean : roles) {
            names.add(bean.getRoleName());
        }
        ViewGroup parent = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // names is built in the same order as roles, so the chosen name maps back to its bean by
        // index.
        new PopupHelper().showBottomPops(activity, names, tvRole.getText().toString(), parent, parent, null, item -> {
            // indexOf returns the first match, so with two roles of the same name the first bean
            // is always chosen.
            role = roles.get(names.indexOf(item));
            tvRole.setText(item);
        });
    }

    @Override
    public void getRoleFailure() {
    }

    @Override
    protected void onDestroy() {
        rolePresenter.detachView();
        super.onDestroy();
    }
}
