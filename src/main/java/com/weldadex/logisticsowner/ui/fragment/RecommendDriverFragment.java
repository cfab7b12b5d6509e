/*
 * Shows recommended drivers in a refreshable list with no paging, reusing the my-driver screen
 * layout and the driver item layout. Pull-to-refresh calls presenter.getRecommendDriverList. A
 * success replaces the whole list, and a failure only ends the refresh animation. Tapping a row
 * opens the add-driver screen in detail mode for that driver's mobile. getDriverListSuccess is
 * left empty, because onRefresh here requests only recommendations.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsowner.mvp.presenter.DriverListPresenter;
import com.weldadex.logisticsowner.view.DriverListView;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 推荐司机：为货主运过货、还不在“我的司机”里的司机；点击查看司机详情
 */
public class RecommendDriverFragment extends BaseFragment<DriverListPresenter> implements DriverListView, OnRefreshListener {
    /**
     * These views are bound in inflateContentView, before initView uses them.
     */
    EmptyRecyclerView rcView;
    RefreshLayout refreshLayout;
    LinearLayout llEmpty;

    private RecyclerAdapter adapter;
    private RecyclerItems itemList = new RecyclerItems();

    /**
     * Extras are attached only when non-null.
     */
    public static RecommendDriverFragment newInstance(Bundle extras) {
        RecommendDriverFragment fragment = new RecommendDriverFragment();
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logiso_fragment_my_driver, parent, false);
        rcView = view.findViewById(R.id.rcView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        llEmpty = view.findViewById(R.id.llEmpty);
        return view;
    }

    @Override
    public void initPresenter() {
        presenter = new DriverListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    protected void initView() {
        rcView.setLayoutManager(new LinearLayoutManager(App.context));
        adapter = new RecyclerAdapter(activity, itemList);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        // Load-more is off because the whole list arrives in one response.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        // autoRefresh runs onRefresh, so the list loads once when the view is set up.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.getRecommendDriverList();
    }

    @Override
    public void getRecommendDriverListSuccess(List<RecommendDriverVo> data) {
        // The empty view is attached on the first response, whether success or failure.
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(true);
        // Cleared first so a refresh replaces rather than appends; a null or empty result leaves
        // no rows, and llEmpty shows.
        itemList.clear();
        if (data != null && data.size() > 0) {
            itemList.addItems(R.layout.logiso_item_driver, data)
                    .addOnBind(R.layout.logiso_item_driver, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
                            final RecommendDriverVo bean = (RecommendDriverVo) item;
                            holder.setText(R.id.tvName, bean.getDriverName());
                            // The mobile is shown through CommonUtils.changPhoneNumber, while the
                            // click hands on the raw value.
                            holder.setText(R.id.tvMobile, CommonUtils.changPhoneNumber(bean.getMobile()));
                            // The status label and modify controls of the shared item layout are
                            // hidden on recommended rows.
                            holder.getChildView(R.id.tvStatus).setVisibility(View.GONE);
                            holder.getChildView(R.id.llModify).setVisibility(View.GONE);
                            View viewClick = holder.getChildView(R.id.viewClick);
                            com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                            viewClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Detail mode is keyed by the driver's mobile, not by an id.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("detail", true)
                                            .withString("mobile", bean.getMobile())
                                            .navigation();
                                }
                            });
                        }
                    });
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDriverListSuccess(DriverListVo driverListVo) {
    }

    @Override
    public void getDriverListFailure() {
        rcView.setEmptyView(llEmpty);
        // The current rows are kept; only the refresh is finished as failed.
        refreshLayout.finishRefresh(false);
    }
}
