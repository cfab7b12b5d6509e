/*
 * Shows wallet transactions page by page with pull-to-refresh and load-more. onRefresh and
 * onLoadMore set pageNum and call BillQueryPresenter.queryBill for that page. The presenter
 * replies through querySuccess or queryFailure, which update the items list behind the adapter and
 * close the refresh or load-more animation. Each row shows a title, a time, an amount and a
 * labelled balance.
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
import com.weldadex.logisticsowner.presenter.BillQueryPresenter;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.view.BillQueryView;
import com.weldadex.network.vo.BillVo;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 钱包明细：交易记录分页列表
 */
@Route(path = "/logiso_app/CapitalActivity")
public class CapitalActivity extends MBaseActivity<BillQueryPresenter> implements BillQueryView, OnRefreshListener, OnLoadMoreListener {

    EmptyRecyclerView rcView;
    RefreshLayout refreshLayout;
    LinearLayout llEmpty;

    /**
     * Page of the latest request, starting at 1; reset on refresh, raised on load-more and lowered
     * again if that load fails.
     */
    private int pageNum = 1;
    private RecyclerAdapter adapter;
    private RecyclerItems items = new RecyclerItems();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bill_history;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BillQueryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.wallet_detail);
        rcView = findViewById(R.id.rcView);
        refreshLayout = findViewById(R.id.refreshLayout);
        llEmpty = findViewById(R.id.llEmpty);
        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);
        items.addOnBind(R.layout.logiso_item_capital, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder holder, Object o, int i, List<Object> list) {
                BillVo.ListBean bean = (BillVo.ListBean) o;
                holder.setText(R.id.tvTransTitle, bean.getTitle());
                holder.setText(R.id.tvTime, bean.getCreateTime());
                // Amount and balance both go through GoodsFormatter.getPriceUnit, and the balance
                // gets a localized label in front.
                holder.setText(R.id.tvAmount, GoodsFormatter.getPriceUnit(bean.getAmount()));
                holder.setText(R.id.tvBalance, getString(R.string.wallet_capital_balance) + GoodsFormatter.getPriceUnit(bean.getBalance()));
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void querySuccess(BillVo billVo) {
        // The placeholder is attached only after a response, so it stays hidden during the first
        // load.
        rcView.setEmptyView(llEmpty);
        // A page-1 response replaces the list and later pages append to it.
        if (pageNum == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        // Non-empty page: append its rows. Empty page while rows are shown: mark the end so
        // load-more stops. Empty page with nothing shown: switch load-more off until onRefresh
        // turns it on again.
        if (billVo != null && billVo.getList() != null && billVo.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_capital, billVo.getList());
        } else if (adapter.getItemCount() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void queryFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Roll back the increment from onLoadMore so the failed page is retried; e.g. page 2
        // fails, pageNum goes back to 1 and the next load-more asks for 2 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Undo any no-more-data or disabled state left by earlier empty results before page 1 is
        // reloaded.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.queryBill(pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNum++;
        mPresenter.queryBill(pageNum);
    }
}
