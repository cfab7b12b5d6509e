/*
 * Lists the waybills linked to the invoice given by the "invoiceId" extra, page by page, in a
 * refreshable recycler view. initView binds the row layout, enables pull-to-refresh and load-more,
 * and starts an automatic refresh. onRefresh resets pageNum to 1, and onLoadMore raises it, before
 * asking the presenter. The presenter answers with getRelationWayBillListSuccess, which replaces
 * or appends rows, or with getRelationWayBillListFailure, which steps the page back.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.RelationWayBillPresenter;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.view.RelationWayBillView;
import com.weldadex.network.vo.RelationWayBillVo;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 发票关联的运单，extra "invoiceId"
 */
@Route(path = "/logiso_app/RelationWayBillActivity")
public class RelationWayBillActivity extends MBaseActivity<RelationWayBillPresenter> implements RelationWayBillView, OnRefreshListener, OnLoadMoreListener {

    EmptyRecyclerView rcView;
    RefreshLayout refreshLayout;
    LinearLayout llEmpty;

    private String invoiceId;
    /**
     * 1 means a fresh list. It is raised before a load-more request and lowered again on failure,
     * so after a failure it points back at the last loaded page.
     */
    private int pageNum = 1;
    private RecyclerAdapter adapter;
    /**
     * Shared with the adapter; change it, then call notifyDataSetChanged.
     */
    private RecyclerItems items = new RecyclerItems();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bill_history;
    }

    @Override
    public void initPresenter() {
        mPresenter = new RelationWayBillPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.relation_waybill_title);
        rcView = findViewById(R.id.rcView);
        refreshLayout = findViewById(R.id.refreshLayout);
        llEmpty = findViewById(R.id.llEmpty);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);
        items.addOnBind(R.layout.logiso_item_relation_waybill, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder holder, Object o, int i, List<Object> list) {
                RelationWayBillVo.ListBean bean = (RelationWayBillVo.ListBean) o;
                holder.setText(R.id.tvWaybillId, bean.getWaybillId());
                holder.setText(R.id.tvAddress, bean.getStartCityName() + " - " + bean.getEndCityName());
                holder.setText(R.id.tvDriver, bean.getDriverName() + "  " + bean.getTruckNo());
                holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(bean.getRealTotalPrice()));
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void getRelationWayBillListSuccess(RelationWayBillVo relationWayBills) {
        rcView.setEmptyView(llEmpty);
        // Page 1 replaces the list; later pages append.
        if (pageNum == 1) {
            items.clear();
        }
        // finishRefresh runs for every successful response, load-more ones included.
        refreshLayout.finishRefresh(true);
        // Three outcomes. A page with rows is appended and load-more finishes normally. An empty
        // later page, with rows already shown, marks no more data; for example, page 3 returning
        // nothing after 40 rows. An empty first page finds the list just cleared, so load-more is
        // finished and disabled.
        if (relationWayBills != null && relationWayBills.getList() != null && relationWayBills.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_relation_waybill, relationWayBills.getList());
        } else if (adapter.getItemCount() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRelationWayBillListFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // A failed load-more steps pageNum back, so the next load-more retries the same page; page
        // 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clears the no-more-data state and turns load-more back on in case an empty first page
        // disabled it.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.getRelationWayBill(invoiceId, pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Raised before the call; a failure undoes it.
        pageNum++;
        mPresenter.getRelationWayBill(invoiceId, pageNum);
    }
}
