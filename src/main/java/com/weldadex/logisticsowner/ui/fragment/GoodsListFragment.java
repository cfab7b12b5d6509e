/*
 * Shows one status tab of the goods-source list, with pull-to-refresh and paged load-more.
 * onRefresh and onLoadMore set pageIndex and ask the presenter for that page of the status.
 * getGoodListSuccess and getGoodFailure then update the shared list and the refresh layout. When
 * hosted inside GoodsSrcFragment, it also reports the tab's total and emptiness back to the parent
 * and refreshes the parent's waiting-dispatch count on every pull-to-refresh. Tapping a row opens
 * the goods-source detail screen.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsowner.presenter.GoodListPresenter;
import com.weldadex.logisticsowner.utils.GoodsFormatter;
import com.weldadex.logisticsowner.view.GoodListView;
import com.weldadex.network.vo.GoodVo;
import com.winspread.base.BaseFragment;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 货源标签下一个状态的列表：下拉刷新、上拉加载，每页10条；点击进入货源详情
 */
public class GoodsListFragment extends BaseFragment<GoodListPresenter> implements GoodListView,
        OnRefreshListener, OnLoadMoreListener {

    private RefreshLayout refreshLayout;
    private EmptyRecyclerView rcView;
    private RecyclerAdapter adapter;
    private final RecyclerItems listData = new RecyclerItems();
    /**
     * Status and tab position come from the arguments. status goes with every list request, and
     * position tells the parent which tab's count to update.
     */
    private String status;
    private int position;
    /**
     * One-based page. It is advanced before a load-more and rolled back when that load fails.
     */
    private int pageIndex = 1;

    /**
     * The values travel in the arguments Bundle, which the platform keeps when it re-creates the
     * fragment.
     */
    public static GoodsListFragment newInstance(String status, int position) {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("pos", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logiso_fragment_goods_list, container, false);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rcView = view.findViewById(R.id.rcView);
        return view;
    }

    @Override
    public void initPresenter() {
        presenter = new GoodListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
            position = getArguments().getInt("pos");
        }
    }

    @Override
    protected void initView() {
        rcView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RecyclerAdapter(activity, listData);
        rcView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    /** 从第一页重新加载 */
    public void refresh() {
        // refreshLayout is only assigned in createView, so a call made before the view exists does
        // nothing.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        pageIndex = 1;
        presenter.getGoodsList(status, pageIndex);
        // The waiting-dispatch amount is requested, into the parent's tvTitle, only when the
        // parent is a GoodsSrcFragment.
        if (getParentFragment() instanceof GoodsSrcFragment) {
            presenter.getWaitDispatchAmount(((GoodsSrcFragment) getParentFragment()).tvTitle);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        presenter.getGoodsList(status, pageIndex);
    }

    @Override
    public void getGoodListSuccess(GoodVo vo) {
        if (pageIndex == 1) {
            listData.clear();
        }
        // A null response is treated like an empty page.
        List<GoodVo.ListBean> list = vo == null ? null : vo.getList();
        if (list != null && !list.isEmpty()) {
            listData.addItems(R.layout.logiso_item_goods, list)
                    .addOnBind(R.layout.logiso_item_goods, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                            bindGoods(holder, (GoodVo.ListBean) data);
                        }
                    });
        }
        refreshLayout.finishRefresh(true);
        // Ten items make a full page. A page of 10 results leaves load-more open, while 7 results
        // or a null list mark the end of the data.
        if (list == null || list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        adapter.notifyDataSetChanged();
        if (getParentFragment() instanceof GoodsSrcFragment) {
            // position here is this fragment's tab index, not a row index. A missing total is
            // reported as "0", and the flag tells the parent whether the list is now empty.
            String total = vo == null || vo.getTotal() == null ? "0" : vo.getTotal();
            ((GoodsSrcFragment) getParentFragment()).setCount(position, total, listData.getItemCount() == 0);
        }
    }

    @Override
    public void getGoodFailure() {
        // Rolling back means the next load-more retries the page that failed.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Returns without binding anything when the bean has no goods.
     */
    private void bindGoods(BaseViewHolder holder, final GoodVo.ListBean bean) {
        GoodVo.ListBean.GoodsBean goods = bean.getGoods();
        if (goods == null) {
            return;
        }
        // The city name falls back to the full address only when the name is null, not when it is
        // empty.
        holder.setText(R.id.tvCityStart, goods.getStartCityName() == null ? goods.getStartAddress() : goods.getStartCityName());
        holder.setText(R.id.tvCityEnd, goods.getEndCityName() == null ? goods.getEndAddress() : goods.getEndCityName());
        holder.setText(R.id.tvGoodsName, goods.getGoodsName());
        holder.setText(R.id.tvPrice, GoodsFormatter.getPriceUnit(goods.getPrice()) + "/" + GoodsFormatter.getGoodsUnit(goods.getGoodsUnit()));
        holder.setText(R.id.tvDate, goods.getCreateTime());
        // Status codes 1, 2, 3, 4 and 6 have labels; 5 and any other value show an empty status.
        switch (goods.getStatus()) {
            case 1:
                holder.setText(R.id.tvStatus, R.string.good_src_wait_pub);
                break;
            case 2:
                holder.setText(R.id.tvStatus, R.string.good_src_on_way);
                break;
            case 3:
                holder.setText(R.id.tvStatus, R.string.me_invoice_status_3);
                break;
            case 4:
                holder.setText(R.id.tvStatus, R.string.good_src_del);
                break;
            case 6:
                holder.setText(R.id.tvStatus, R.string.good_src_freeze);
                break;
            default:
                holder.setText(R.id.tvStatus, "");
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list bean, not only its goods, is passed to the detail screen as
                // "goodVo".
                ARouter.getInstance().build("/logiso_app/GoodsSrcDetailActivity")
                        .withParcelable("goodVo", bean)
                        .navigation();
            }
        });
    }
}
