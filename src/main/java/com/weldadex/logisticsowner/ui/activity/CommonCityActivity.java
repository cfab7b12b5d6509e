/*
 * Shows saved common addresses page by page. It opens AddCommonCityActivity empty from the
 * title-bar button, or with a tapped address for editing. Refresh and load-more set pageNo and
 * call CommonCityPresenter.getCommonCityList, and its success and failure callbacks fill the items
 * list behind the adapter or roll back the page number. Add and edit use the same request code,
 * and RESULT_OK from either one reloads the list from page 1.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.CommonCityPresenter;
import com.weldadex.logisticsowner.view.CommonCityView;
import com.weldadex.network.vo.CommonCityVo;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

/**
 * 常用地址：分页列表，添加与修改（AddCommonCityActivity）
 */
@Route(path = "/logiso_app/CommonCityActivity")
public class CommonCityActivity extends MBaseActivity<CommonCityPresenter> implements CommonCityView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Shared by the add and edit launches, so onActivityResult handles both in the same way.
     */
    private static final int REQUEST_EDIT_COMMON_CITY = 1102;

    private EmptyRecyclerView rcView;
    private RefreshLayout refreshLayout;
    /**
     * Page of the latest request, starting at 1; reset by onRefresh, raised by onLoadMore and
     * lowered again on failure.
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
        mPresenter = new CommonCityPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_common_city_title);
        setRightText(R.string.company_sub_account_role_add);
        findViewById(R.id.tvRight).setOnClickListener(v -> ARouter.getInstance()
                .build("/logiso_app/AddCommonCityActivity").navigation(activity, REQUEST_EDIT_COMMON_CITY));
        rcView = findViewById(R.id.rcView);
        refreshLayout = findViewById(R.id.refreshLayout);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getCommonCityListSuccess(CommonCityVo commonCityVo) {
        // The placeholder is attached only after a response, so it stays hidden while the first
        // page loads.
        rcView.setEmptyView(findViewById(R.id.llEmpty));
        if (pageNo == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        // Rows are appended and the row binder is registered with them; the binder concatenates
        // province, city and county names with no separator and sets the detail line.
        if (commonCityVo != null && commonCityVo.getList() != null && commonCityVo.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_common_city, commonCityVo.getList()).addOnBind(R.layout.logiso_item_common_city, (holder, data, position, payloads) -> {
                CommonCityVo.ListBean bean = (CommonCityVo.ListBean) data;
                holder.setText(R.id.tvCity, bean.getProvinceName() + bean.getCityName() + bean.getCountyName());
                holder.setText(R.id.tvDetail, bean.getAddressDetail());
                // Tapping a row opens the editor with this bean passed as a Serializable extra
                // under "commonCity".
                holder.getChildView(R.id.llContent).setOnClickListener(v -> ARouter.getInstance()
                        .build("/logiso_app/AddCommonCityActivity")
                        .withSerializable("commonCity", bean)
                        .navigation(activity, REQUEST_EDIT_COMMON_CITY));
            });
        } else if (pageNo == 1) {
            // Here the end case depends on the page number. An empty page 1 means there are no
            // addresses, so load-more is switched off until the next refresh; an empty later page
            // marks the end of data.
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCommonCityListFailure() {
        // Undo the increment from onLoadMore so the same page is requested next time; e.g. page 3
        // fails and pageNo returns to 2. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        rcView.setEmptyView(findViewById(R.id.llEmpty));
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clear any end-of-data or disabled state left by earlier empty results.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getCommonCityList(pageNo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNo++;
        mPresenter.getCommonCityList(pageNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved add or edit reloads the list from page 1; a cancelled editor leaves the list as
        // it is.
        if (requestCode == REQUEST_EDIT_COMMON_CITY && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }
}
