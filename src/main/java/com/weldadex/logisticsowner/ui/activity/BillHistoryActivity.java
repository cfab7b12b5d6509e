/*
 * Shows the user's invoice history as a paged list with pull-to-refresh and load-more. Refresh
 * resets pageNum to 1 and load-more increments it, and both ask the presenter for that page. The
 * success callback appends rows, or replaces them when the page is 1, and updates the footer
 * state. The failure callback steps pageNum back so the same page is asked for again. The adapter
 * and the refresh layout share the items collection and pageNum across these callbacks.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.InvoiceHistoryPresenter;
import com.weldadex.logisticsowner.view.InvoiceHistoryView;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * Other screens navigate here through this route path.
 */
@Route(path = "/logiso_app/BillHistoryActivity")
public class BillHistoryActivity extends MBaseActivity<InvoiceHistoryPresenter> implements InvoiceHistoryView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * pageNum is 1-based. It is raised before each load-more request, reset on refresh and lowered
     * after a failed request.
     */
    private int pageNum = 1;
    private RecyclerAdapter adapter;
    /**
     * items is the data behind the adapter, so changes to it show only after notifyDataSetChanged.
     */
    private RecyclerItems items = new RecyclerItems();

    @Override
    public void getInvoiceHistoryListFailure() {
        rcView.setEmptyView(llEmpty);
        // For example, a failed request for page 3 sets pageNum back to 2, so the next load-more
        // asks for page 3 again. A failure on page 1 leaves it at 1.
        if (pageNum > 1) {
            pageNum--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getInvoiceHistoryListSuccess(InvoiceHistoryListVo orderList) {
        rcView.setEmptyView(llEmpty);
        // Page 1 means a refresh, so the old rows are dropped and replaced instead of being added
        // to.
        if (pageNum == 1) {
            items.clear();
        }
        if (orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each non-empty page adds its rows under the bill-history item layout and registers
            // the binder that fills that layout.
            items.addItems(R.layout.logiso_item_bill_history, orderList.getList()).addOnBind(R.layout.logiso_item_bill_history, new OnBindListener() {
                @Override
                public void onBindChildViewData(BaseViewHolder holder, Object o, int i, List<Object> list) {
                    InvoiceHistoryListVo.ListBean bean = (InvoiceHistoryListVo.ListBean) o;
                    holder.setText(R.id.tvOrderId, bean.getId());
                    holder.setText(R.id.tvDate, bean.getApplicantTime());
                    holder.setText(R.id.tvInvoiceHead, bean.getBillHead());
                    holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(bean.getRealTotalPrice()));
                    holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(bean.getInvoicePrice()));
                    holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(bean.getServicePrice()));
                    // 关联运单按钮
                    TextView tvRelation = (TextView) holder.getChildView(R.id.tvRelationWayBill);
                    // This wrapper is applied before the click listener is set.
                    com.liys.doubleclicklibrary.a_2.hookView(tvRelation);
                    tvRelation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the related-waybill screen, passing this invoice's id as the
                            // "invoiceId" extra.
                            ARouter.getInstance().build("/logiso_app/RelationWayBillActivity").withString("invoiceId", bean.getId()).navigation();
                        }
                    });
                    // 列表item点击事件
                    View viewClick = holder.getChildView(R.id.viewClick);
                    com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                    viewClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                    // Status "2" shows the in-progress text in blue, and "3" shows the finished
                    // text in dark grey. Any other status clears the text, so a reused holder does
                    // not keep the previous row's label.
                    if ("2".equals(bean.getInvoiceStatus())) {
                        tvStatus.setText(getResources().getString(R.string.me_bill_making));
                        tvStatus.setTextColor(getResources().getColor(com.weldadex.bankselect.R.color.color_4977fc));
                    } else if ("3".equals(bean.getInvoiceStatus())) {
                        tvStatus.setText(getResources().getString(R.string.me_bill_finish));
                        tvStatus.setTextColor(getResources().getColor(com.weldadex.bankselect.R.color.color_333333));
                    } else {
                        tvStatus.setText("");
                    }
                }
            });
        } else {
            refreshLayout.finishRefresh(true);
            if (pageNum == 1) {
                items.clear();
            }
            // An empty page after earlier rows shows "no more data". An empty first page finishes
            // normally and turns load-more off, so an empty list shows no footer message.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 显示刷新成功，不显示没有更多数据
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // The whole list is redrawn after any success, including a cleared page 1 with no rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvoiceHistoryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_bill_history);

        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // The footer follows the last row once there is no more data, instead of staying at the
        // bottom of the screen.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which makes the first request for page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is raised before the request; if the request fails, the failure callback
        // undoes it.
        pageNum++;
        mPresenter.getInvoiceList(pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clears the "no more data" state and turns load-more back on, since an empty first page
        // may have turned it off.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.getInvoiceList(pageNum);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bill_history;
    }
}
