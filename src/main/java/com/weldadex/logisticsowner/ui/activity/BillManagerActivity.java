/*
 * Lists invoiceable waybills page by page and lets the user request an invoice for one waybill or
 * for every ticked one. Refresh and load-more callbacks set pageNum and ask InvoiceListPresenter
 * for that page. The presenter answers through getInvoiceListSuccess or getInvoiceListFailure,
 * which fill the items list behind the adapter or roll back the page number. Tick state is kept on
 * each ListBean, so onBatchClick reads it from items rather than from the views. A successful
 * request reloads from page 1.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.presenter.InvoiceListPresenter;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.view.InvoiceListView;
import com.weldadex.network.vo.InvoiceListVo;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 发票申请：已结算可开票的运单，单个或勾选多个申请开票；右上角进入开票记录
 */
@Route(path = "/logiso_app/BillManagerActivity")
public class BillManagerActivity extends MBaseActivity<InvoiceListPresenter> implements InvoiceListView, OnRefreshListener, OnLoadMoreListener {

    EmptyRecyclerView rcView;
    RefreshLayout refreshLayout;
    LinearLayout llEmpty;

    /**
     * Page of the most recent list request, starting at 1; onRefresh resets it, onLoadMore raises
     * it and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private RecyclerAdapter adapter;
    /**
     * Backing data of the adapter; both the row binder and onBatchClick cast every entry to
     * InvoiceListVo.ListBean.
     */
    private RecyclerItems items = new RecyclerItems();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_bill_manager;
    }

    @Override
    public void initPresenter() {
        mPresenter = new InvoiceListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_invoice_title);
        setRightText(R.string.me_bill_history);
        rcView = findViewById(R.id.rcView);
        refreshLayout = findViewById(R.id.refreshLayout);
        llEmpty = findViewById(R.id.llEmpty);

        findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/logiso_app/BillHistoryActivity").navigation();
            }
        });
        findViewById(R.id.tvReqBatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBatchClick();
            }
        });

        rcView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);
        items.addOnBind(R.layout.logiso_item_bill_manager, new OnBindListener() {
            @Override
            public void onBindChildViewData(BaseViewHolder holder, Object o, int i, List<Object> list) {
                final InvoiceListVo.ListBean bean = (InvoiceListVo.ListBean) o;
                holder.setText(R.id.tvWaybillId, bean.getWaybillId());
                holder.setText(R.id.tvAddress, bean.getStartCityName() + " - " + bean.getEndCityName());
                holder.setText(R.id.tvTotalPrice, GoodsFormatter.getPriceUnit(bean.getRealTotalPrice()));
                holder.setText(R.id.tvServicePrice, GoodsFormatter.getPriceUnit(bean.getServicePrice()));
                CheckBox cbSelect = holder.getChildView(R.id.cbSelect);
                // Detach the old listener before setting the state, because a recycled holder
                // still carries the listener of the bean it last showed, and setChecked would
                // otherwise write this bean's state into that old bean.
                cbSelect.setOnCheckedChangeListener(null);
                cbSelect.setChecked(bean.isSelect());
                cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Selection is stored on the bean, so it survives scrolling and is what
                        // onBatchClick reads.
                        bean.setSelect(isChecked);
                    }
                });
                holder.getChildView(R.id.tvReq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single request sends one waybill id with false; the batch path sends a
                        // comma-joined list with true.
                        mPresenter.queryInvoice(bean.getWaybillId(), false);
                    }
                });
            }
        });

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    /**
     * 批量申请：勾选的运单号以逗号连接
     */
    private void onBatchClick() {
        // Joins the ids of ticked rows in list order and adds a comma only before the second and
        // later ids; e.g. ticked rows A and C give "A,C". Only rows already loaded can be ticked,
        // so only those are considered.
        StringBuilder ids = new StringBuilder();
        for (Object o : items.getItems()) {
            InvoiceListVo.ListBean bean = (InvoiceListVo.ListBean) o;
            if (bean.isSelect()) {
                ids.append(ids.length() == 0 ? "" : ",").append(bean.getWaybillId());
            }
        }
        // If nothing is ticked the builder stays empty, so a hint is shown and no request is sent.
        if (TextUtils.isEmpty(ids)) {
            showToast(R.string.me_bill_sel_hint);
            return;
        }
        mPresenter.queryInvoice(ids.toString(), true);
    }

    @Override
    public void getInvoiceListSuccess(InvoiceListVo invoiceListVo) {
        // The empty placeholder is attached only once a response arrives, so it stays hidden
        // during the first load.
        rcView.setEmptyView(llEmpty);
        // A page-1 response replaces the list and later pages append to it.
        if (pageNum == 1) {
            items.clear();
        }
        refreshLayout.finishRefresh(true);
        // Non-empty page: append its rows. Empty page while rows are shown: mark the end of data.
        // Empty page with nothing shown: switch load-more off until onRefresh turns it back on.
        if (invoiceListVo != null && invoiceListVo.getList() != null && invoiceListVo.getList().size() > 0) {
            refreshLayout.finishLoadMore(true);
            items.addItems(R.layout.logiso_item_bill_manager, invoiceListVo.getList());
        } else if (adapter.getItemCount() > 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
            refreshLayout.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInvoiceListFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Undo the increment from onLoadMore so the failed page is requested again next time; e.g.
        // page 3 fails, pageNum returns to 2 and the next load-more asks for 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void reqInvoiceSuccess() {
        showToast(R.string.me_bill_req_success);
        // Reloads through onRefresh from page 1, so the list is fetched again after the request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clear any no-more-data or disabled state left by an earlier empty result before page 1
        // is requested.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.getInvoiceList(pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNum++;
        mPresenter.getInvoiceList(pageNum);
    }
}
