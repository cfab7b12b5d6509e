/*
 * Shows a paged, pull-to-refresh list of the owner's drivers. initView sets up the RecyclerView
 * over a shared RecyclerItems list and starts an automatic refresh. onRefresh and onLoadMore set
 * pageIndex and ask DriverListPresenter for that page. The presenter reports back through
 * getDriverListSuccess or getDriverListFailure, which update the list and close the refresh or
 * load-more state. Each row opens the driver detail or edit screen through ARouter, and a
 * successful return from editing or adding a driver reloads from page 1.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.mvp.presenter.DriverListPresenter;
import com.weldadex.logisticsowner.view.DriverListView;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class MyDriverFragment extends BaseFragment<DriverListPresenter> implements DriverListView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * 1-based number of the page last requested. It is raised before a load-more request and
     * rolled back by one if that request fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;

    private RecyclerAdapter adapter;
    /**
     * Backing data for the adapter. It is built once and changed in place, and
     * notifyDataSetChanged follows each result.
     */
    private RecyclerItems itemList = new RecyclerItems();

    /**
     * Arguments are set only when extras is non-null; otherwise the fragment has none.
     */
    public static MyDriverFragment newInstance(Bundle extras) {
        MyDriverFragment fragment = new MyDriverFragment();
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_my_driver, parent, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(activity, itemList);
        rcView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // With no more data, the footer stays under the last item instead of staying fixed at the
        // bottom.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which requests page 1; this is the screen's first load.
        refreshLayout.autoRefresh();
    }

    @Override
    public void getDriverListFailure() {
        // Attaching the empty view here rather than in initView defers it until a response has
        // arrived.
        rcView.setEmptyView(llEmpty);
        // A failed load-more rolls back the increment from onLoadMore. For example, if pageIndex 3
        // fails it drops to 2, and the next load-more asks for 3 again; page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both finish calls are made because the failure may belong to either a refresh or a
        // load-more; false marks the operation as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getDriverListSuccess(DriverListVo driverListVo) {
        rcView.setEmptyView(llEmpty);
        // A page-1 result replaces the list instead of appending to it.
        if (pageIndex == 1) {
            itemList.clear();
        }
        // A null response, a null list and an empty list all count as no data.
        if (driverListVo == null || driverListVo.getList() == null || driverListVo.getList().size() <= 0) {
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                itemList.clear();
            }
            // If rows already exist, the footer switches to its no-more-data state. If the list is
            // empty, load-more is turned off until the next onRefresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Appends this page's beans under the driver row layout and registers the bind
            // callback that fills each row.
            itemList.addItems(R.layout.logiso_item_driver, driverListVo.getList())
                    .addOnBind(R.layout.logiso_item_driver, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                            // Each item is a DriverListVo.ListBean from a loaded page; the mobile
                            // number passes through CommonUtils.changPhoneNumber before display.
                            DriverListVo.ListBean bean = (DriverListVo.ListBean) data;
                            holder.setText(R.id.tvName, bean.getRealName());
                            holder.setText(R.id.tvMobile, CommonUtils.changPhoneNumber(bean.getMobile()));

                            LinearLayout viewClick = (LinearLayout) holder.getChildView(R.id.viewClick);
                            com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                            viewClick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A row tap opens AddDriverActivity in detail mode keyed by
                                    // mobile. No request code is given, so returning from it does
                                    // not trigger the reload in onActivityResult.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("detail", true)
                                            .withString("mobile", bean.getMobile())
                                            .navigation();
                                }
                            });
                            LinearLayout llModify = (LinearLayout) holder.getChildView(R.id.llModify);
                            com.liys.doubleclicklibrary.a_2.hookView(llModify);
                            llModify.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Edit opens the same screen in modify mode with the account
                                    // and driver ids. It is started with
                                    // REQUEST_CODE_MODIFY_DRIVER so that onActivityResult can
                                    // reload on success.
                                    ARouter.getInstance().build("/logiso_app/AddDriverActivity")
                                            .withBoolean("modify", true)
                                            .withString("mobile", bean.getMobile())
                                            .withString("accountId", bean.getAccountId())
                                            .withString("driverId", bean.getDriverId())
                                            .navigation(activity, AppConstants.REQUEST_CODE_MODIFY_DRIVER);
                                }
                            });
                            TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                            // Audit status 1 and 3 keep the edit button visible and status 2 hides
                            // it; any other value leaves text, color and visibility unchanged.
                            if (bean.getAuditStatus() == 1) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, com.weldadex.bankselect.R.color.color_333333));
                                llModify.setVisibility(View.VISIBLE);
                            } else if (bean.getAuditStatus() == 2) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, com.weldadex.bankselect.R.color.color_4977fc));
                                llModify.setVisibility(View.GONE);
                            } else if (bean.getAuditStatus() == 3) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, com.m7.imkfsdk.R.color.color_e52b26));
                                llModify.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
        // Runs after either branch, including the empty case, so a cleared page-1 list also
        // disappears from view.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getRecommendDriverListSuccess(List<RecommendDriverVo> recommendDriverVos) {

    }

    @Override
    public void initPresenter() {
        // The presenter is attached to this view and the host activity; onRefresh and onLoadMore
        // send their page requests through it.
        presenter = new DriverListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when the edit screen started above, or the add screen the activity started, returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && (requestCode == AppConstants.REQUEST_CODE_MODIFY_DRIVER || requestCode == AppConstants.REQUEST_ADD_DRIVER)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before requesting it; getDriverListFailure undoes this on error.
        pageIndex++;
        presenter.getDriverList(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data footer and turns load-more back on, since an empty first page
        // may have disabled it, then restarts at page 1.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        presenter.getDriverList(pageIndex);
    }
}
