/*
 * Shows a paged list of trailers loaded through HandCarPresenter2. Pull-to-refresh reloads page 1
 * and pull-up requests the next page. The pageNo counter is shared between these requests and the
 * presenter callbacks, which clear, append to or roll back the list. Each row opens the trailer's
 * detail screen, and its button opens a bottom menu to modify the trailer or relate it to a driver
 * or a vehicle. Those screens are started for a result, and onActivityResult either reloads the
 * list or sends a relate request, whose success triggers another reload.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.HandCarPresenter2;
import com.weldadex.logisticsowner.view.HandCarListView;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.paramvo.RelateDriverOrCarParamVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.weldadex.network.vo.VehicleVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

/**
 * 挂车列表管理页.
 */
@Route(path = "/logiso_app/HandCarsManagerActivity")
public class HandCarsManagerActivity extends MBaseActivity<HandCarPresenter2> implements HandCarListView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * One-based page of the latest request. It is raised before a load-more request and lowered
     * again by getHandCarListFailure, so after a failure the next pull-up asks for the same page.
     */
    private int pageNo = 1;
    /**
     * Backing list shared with the adapter; getHandCarListSuccess clears it for page 1 and appends
     * to it for later pages, then notifies the adapter.
     */
    private RecyclerItems items = new RecyclerItems();
    private RecyclerAdapter adapter;
    /**
     * Last driver and vehicle picks returned to onActivityResult; they are read only there, right
     * after being set.
     */
    private SearchDriverVo.ListBean selectedDriver;
    private ArrayList<VehicleVo.ListBean> selectedVehicles;

    /**
     * The back arrow just closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hand_cars_manager;
    }

    /**
     * The presenter gets this activity as its view, so list and relate results come back through
     * getHandCarListSuccess, getHandCarListFailure and relateSuccess.
     */
    @Override public void initPresenter() {
        mPresenter = new HandCarPresenter2();
        mPresenter.attachView(this, this);
    }

    @Override protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_hand_car);
        setRightText(R.string.hand_car_add);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(mLinearLayoutManager);
        adapter = new RecyclerAdapter(activity, items);
        rcView.setAdapter(adapter);

        // 启用下拉刷新与上拉加载，并自动刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Keeps the footer directly under the last row while it shows the no-more-data state.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // autoRefresh starts the refresh animation and calls onRefresh, which performs the first
        // load.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tvRight)
    public void onAddClick(View view) {
        ARouter.getInstance().build("/logiso_app/AddHandCarActivity")
                .navigation(activity, AppConstants.REQUEST_CODE_ADD_HAND_CAR);
    }

    /**
     * Pull-to-refresh always restarts at page 1. resetNoMoreData and re-enabling load-more undo
     * the end-of-list state that getHandCarListSuccess may have set, so paging works again after a
     * refresh.
     */
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 下拉刷新
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getVehicleList(pageNo);
    }

    /**
     * Increments first and then requests. For example, with pages 1 and 2 shown, pageNo becomes 3;
     * if that request fails, getHandCarListFailure sets it back to 2.
     */
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载
        pageNo++;
        mPresenter.getVehicleList(pageNo);
    }

    /**
     * Handles both refresh and load-more results, using pageNo to tell them apart: page 1 replaces
     * the list and any later page is appended.
     */
    @Override public void getHandCarListSuccess(HandCarVo staffVo) {
        rcView.setEmptyView(llEmpty);
        if (pageNo == 1) {
            items.clear();
        }
        // A non-empty page ends both the refresh and the load-more animations as successful and
        // adds its rows under the trailer item layout.
        if (staffVo != null && staffVo.getList() != null && staffVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);

            items.addItems(R.layout.logiso_item_handcar, staffVo.getList())
                    .addOnBind(R.layout.logiso_item_handcar, new OnBindListener() {
                        @Override public void onBindChildViewData(BaseViewHolder childViewHolder, Object childItem,
                                int position, List<Object> payloads) {
                            HandCarVo.ListBean bean = (HandCarVo.ListBean) childItem;
                            childViewHolder.setText(R.id.tvPlateNum, bean.getTrailerNo());
                            LinearLayout ll = (LinearLayout) childViewHolder.getChildView(R.id.llContent);
                            com.liys.doubleclicklibrary.a_2.hookView(ll);
                            // The detail screen is opened without a request code, so returning
                            // from it does not reload the list.
                            ll.setOnClickListener(new View.OnClickListener() {
                                @Override public void onClick(View v) {
                                    ARouter.getInstance().build("/logiso_app/AddHandCarActivity")
                                            .withString("type", "detail")
                                            .withString("trailerNo", bean.getTrailerNo())
                                            .withString("trailerId", bean.getTrailerId())
                                            .navigation();
                                }
                            });

                            // This local list shadows the items field and holds the menu labels.
                            // Each label must equal the text of good_src_modify, relate_driver or
                            // relate_car for the menu handler to act on it.
                            List<String> items = new ArrayList();
                            items.add("修改");
                            items.add("关联司机");
                            items.add("关联车辆");
                            View buttonEdge = childViewHolder.getChildView(R.id.llButtonEdge);
                            com.liys.doubleclicklibrary.a_2.hookView(buttonEdge);
                            showOperationMenu(bean, items, buttonEdge);

                            TextView tvStatus = (TextView) childViewHolder.getChildView(R.id.tvStatus);
                            // Audit status 1 and 3 show the menu button and 2 hides it, each with
                            // its own text and color. Any other value leaves the status text,
                            // color and button visibility as the view already had them.
                            if (bean.getAuditStatus() == 1) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_333333));
                                buttonEdge.setVisibility(View.VISIBLE);
                            } else if (bean.getAuditStatus() == 2) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_4977fc));
                                buttonEdge.setVisibility(View.GONE);
                            }else if (bean.getAuditStatus() == 3){
                                buttonEdge.setVisibility(View.VISIBLE);
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_e52b26));

                            }
                        }
                    });
        } else {
            // For an empty or missing page, the refresh still ends as successful.
            refreshLayout.finishRefresh(true);
            if (pageNo == 1) {
                items.clear();
            }
            // If rows are still shown, for example page 3 came back empty after two full pages,
            // the footer switches to no-more-data and pageNo stays at 3. If nothing is shown at
            // all, load-more stays off until onRefresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                //列表为空时关闭上拉加载，下拉刷新时重新开启
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs after both branches, so a cleared page 1 with no data also updates the screen.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets a click handler on the row's menu button. Each click builds a new bottom popup anchored
     * to the activity's content root and dispatches on the label the user picks.
     */
    private void showOperationMenu(HandCarVo.ListBean bean, List<String> menuItems, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupHelper().showBottomPops(activity,
                        menuItems,
                        null,
                        activity.findViewById(android.R.id.content),
                        activity.findViewById(android.R.id.content),
                        null,
                        new PopupHelper.OnItemClickListener() {
                            @Override
                            public void onItemClick(String str) {
                                // Each choice passes trailerNo and trailerId along.
                                // onActivityResult reads those same two extras from the returned
                                // Intent, so the relate screens must send them back in their
                                // result.
                                if (str!=null && str.equals(getResources().getString(R.string.good_src_modify))){//修改
                                    ARouter.getInstance().build("/logiso_app/AddHandCarActivity")
                                            .withString("type", "modify")
                                            .withString("trailerNo", bean.getTrailerNo())
                                            .withString("trailerId", bean.getTrailerId())
                                            .navigation(activity, AppConstants.REQUEST_CODE_MODIFY_HAND_CAR);

                                } else if (str!=null && str.equals(getResources().getString(R.string.relate_driver))){//关联司机
                                    ARouter.getInstance().build("/logiso_app/SearchDriverActivity")
                                            .withString("trailerNo", bean.getTrailerNo())
                                            .withString("trailerId", bean.getTrailerId())
                                            .withBoolean("isRelateDriver", true)
                                            .navigation(activity, AppConstants.REQUEST_CODE_RELATE_DRIVER);
                                } else if (str!=null && str.equals(getResources().getString(R.string.relate_car))){//关联车辆
                                    // isSingle asks the vehicle picker for a single vehicle;
                                    // onActivityResult uses only the first entry of the returned
                                    // list in any case.
                                    ARouter.getInstance().build("/logiso_app/SelectVehicleActivity")
                                            .withBoolean("isSingle", true)
                                            .withBoolean("isRelate", true)
                                            .withString("trailerNo", bean.getTrailerNo())
                                            .withString("trailerId", bean.getTrailerId())
                                            .navigation(activity, AppConstants.REQUEST_CODE_RELATE_VEHICLE);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Only the page counter is restored; the list keeps what it had, and both animations end as
     * failed.
     */
    @Override public void getHandCarListFailure() {
        rcView.setEmptyView(llEmpty);
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    /**
     * After a relate call succeeds, the list is reloaded from page 1 through onRefresh.
     */
    @Override public void relateSuccess() {
        refreshLayout.autoRefresh();
    }

    /**
     * Left empty because loading starts from autoRefresh in initView.
     */
    @Override protected void initData(Bundle savedInstanceState) {

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and modify results only need a reload. A result other than RESULT_OK does nothing
        // for any request code.
        if (resultCode == RESULT_OK && (requestCode == AppConstants.REQUEST_CODE_ADD_HAND_CAR || requestCode == AppConstants.REQUEST_CODE_MODIFY_HAND_CAR)) { //新增或修改页面
            refreshLayout.autoRefresh();
        } else if (requestCode == AppConstants.REQUEST_CODE_RELATE_DRIVER && resultCode == RESULT_OK) { //选择司机页面
            if (data != null) {
                // The driver pick supplies only the driver id, while the trailer id and number
                // come from the same result Intent. Nothing is sent if the Intent or the driver is
                // missing.
                selectedDriver = data.getParcelableExtra("driverBean");
                if (selectedDriver != null) {
                    RelateDriverOrCarParamVo relateDriverOrCarParamVo = new RelateDriverOrCarParamVo();
                    relateDriverOrCarParamVo.setTrailerId(data.getStringExtra("trailerId"));
                    relateDriverOrCarParamVo.setTrailerNo(data.getStringExtra("trailerNo"));
                    relateDriverOrCarParamVo.setRelationDriverId(selectedDriver.getDriverId());
                    mPresenter.relateDriverOrCar(relateDriverOrCarParamVo);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_CODE_RELATE_VEHICLE && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first selected vehicle's truckId is sent, and an empty or missing list
                // sends nothing. The same presenter call serves both relate cases, with either
                // relationDriverId or truckId set.
                selectedVehicles = data.getParcelableArrayListExtra("vehicleBeans");
                if (selectedVehicles != null && selectedVehicles.size() > 0) {
                    RelateDriverOrCarParamVo vehicleParamVo = new RelateDriverOrCarParamVo();
                    vehicleParamVo.setTrailerId(data.getStringExtra("trailerId"));
                    vehicleParamVo.setTrailerNo(data.getStringExtra("trailerNo"));
                    vehicleParamVo.setTruckId(selectedVehicles.get(0).getTruckId());
                    mPresenter.relateDriverOrCar(vehicleParamVo);
                }
            }
        }
    }
}
