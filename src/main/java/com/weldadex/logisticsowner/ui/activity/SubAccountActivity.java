/*
 * Lists sub-accounts page by page and lets the user enable, disable, add or edit them.
 * Pull-to-refresh and load-more set pageNo and ask the presenter for that page.
 * getSubAccountSuccess or getSubAccountFailure then updates the shared items and the refresh
 * layout. Add and edit open the same form under one request code, and an OK result from it
 * triggers a reload from page one.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.SubAccountListPresenter;
import com.weldadex.logisticsowner.view.SubAccountView;
import com.weldadex.network.vo.SubAccountVo;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

/**
 * 子账号管理：分页列表，启用/停用，添加与修改（AddSubAccountActivity）
 */
@Route(path = "/logiso_app/SubAccountActivity")
public class SubAccountActivity extends MBaseActivity<SubAccountListPresenter> implements SubAccountView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Shared by the add button and each row's edit button, so onActivityResult treats both the
     * same way.
     */
    private static final int REQUEST_EDIT_SUB_ACCOUNT = 1101;

    private EmptyRecyclerView rcView;
    private RefreshLayout refreshLayout;
    /**
     * One-based page being requested. It is advanced before a load-more and rolled back when that
     * load fails.
     */
    private int pageNo = 1;
    private RecyclerAdapter adapter;
    private RecyclerItems items = new RecyclerItems();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_list;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SubAccountListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.company_sub_account_title);
        setRightText(R.string.company_sub_account_role_add);
        findViewById(R.id.tvRight).setOnClickListener(v -> ARouter.getInstance()
                .build("/logiso_app/AddSubAccountActivity").navigation(activity, REQUEST_EDIT_SUB_ACCOUNT));
        rcView = findViewById(R.id.rcView);
        refreshLayout = findViewById(R.id.refreshLayout);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void getSubAccountSuccess(SubAccountVo subAccountVo) {
        // The empty view is attached only once a response arrives.
        rcView.setEmptyView(findViewById(R.id.llEmpty));
        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        if (subAccountVo != null && subAccountVo.getList() != null && subAccountVo.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            // Each row's toggle sends the opposite state together with the row position: "0"
            // disables an account whose enable is 1, and "1" enables any other.
            items.addItems(R.layout.logiso_item_sub_account, subAccountVo.getList()).addOnBind(R.layout.logiso_item_sub_account, (holder, data, position, payloads) -> {
                SubAccountVo.ListBean bean = (SubAccountVo.ListBean) data;
                holder.setText(R.id.tvName, bean.getRealName());
                holder.setText(R.id.tvLoginName, bean.getLoginName());
                holder.setText(R.id.tvRole, bean.getRoleName());
                boolean enabled = bean.getEnable() == 1;
                holder.setText(R.id.tvStatus, enabled ? R.string.company_sub_account_enabled : R.string.company_sub_account_disabled);
                TextView tvEnable = holder.getChildView(R.id.tvEnable);
                tvEnable.setText(enabled ? R.string.company_sub_account_role_disenable : R.string.company_sub_account_role_enable);
                tvEnable.setOnClickListener(v -> mPresenter.enableSubAccount(bean.getAccountId(), enabled ? "0" : "1", position));
                holder.getChildView(R.id.tvModify).setOnClickListener(v -> ARouter.getInstance()
                        .build("/logiso_app/AddSubAccountActivity")
                        .withParcelable("subAccount", bean)
                        .navigation(activity, REQUEST_EDIT_SUB_ACCOUNT));
            });
        } else if (pageNo == 1) {
            // An empty first page leaves nothing to page through, so load-more is turned off until
            // the next refresh turns it back on.
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        } else {
            // An empty later page marks the end of the data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSubAccountFailure() {
        rcView.setEmptyView(findViewById(R.id.llEmpty));
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Rolling back keeps paging aligned. If loading page 3 fails, pageNo returns to 2 and the
        // next load-more asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void enableSubAccountSuccess(String strId, int pos) {
        // Flips the local flag instead of reloading, so pos must still point at the row whose
        // toggle was tapped.
        SubAccountVo.ListBean bean = (SubAccountVo.ListBean) items.getItems().get(pos);
        bean.setEnable(bean.getEnable() == 1 ? 0 : 1);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clears the no-more-data state and re-enables load-more, since an empty first page or the
        // last page may have turned it off.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getSubAccountList(pageNo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNo++;
        mPresenter.getSubAccountList(pageNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_SUB_ACCOUNT && resultCode == RESULT_OK) {
            // Reloads from page one so that added or edited accounts appear.
            refreshLayout.autoRefresh();
        }
    }
}
