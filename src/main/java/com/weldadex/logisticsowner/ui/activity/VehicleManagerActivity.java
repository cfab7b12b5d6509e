/*
 * Shows the owner's vehicles in a paged list with pull-to-refresh and load-more, and opens the
 * add, detail, change-driver, edit and trailer-link screens from each row. initView attaches the
 * adapter to the shared itemList and calls autoRefresh, which runs onRefresh: page is set to 1 and
 * the presenter is asked for that page, while onLoadMore raises page first. The presenter answers
 * through getVehicleListSuccess or getVehicleListFailure, which replace or append rows and close
 * the refresh or load state; failure also undoes the page bump. A RESULT_OK return from the add or
 * edit screen, relateSuccess and the 8200 MessageEvent each reload from page 1 through
 * autoRefresh, and a picked trailer is sent to the presenter first.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liys.doubleclicklibrary.a_2;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.VehicleManagerPresenter;
import com.weldadex.logisticsowner.view.VehicleListView;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.network.paramvo.HandCarDetailParamVo;
import com.weldadex.network.vo.HandCarVo;
import com.weldadex.network.vo.VehicleListVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

/**
 * ARouter opens this screen by this path, as the detail and modify routes below do for
 * AddVehicleActivity.
 */
@Route(path = "/logiso_app/VehicleManagerActivity")
public class VehicleManagerActivity extends MBaseActivity<VehicleManagerPresenter>
        implements VehicleListView, OnRefreshListener, OnLoadMoreListener {
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 注解、变量 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Both list callbacks hand this layout to rcView as its empty view, so it shows whenever the
     * list holds no rows.
     */
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Holds the rows and their bind callbacks; the adapter reads this same instance, so changing
     * it and then calling notifyDataSetChanged redraws the list.
     */
    private RecyclerItems itemList = new RecyclerItems();
    private RecyclerAdapter adapter;

    /**
     * Page last requested, starting at 1: onRefresh resets it to 1, onLoadMore raises it before
     * asking, and a failure lowers it again when it is above 1.
     */
    private int page = 1;

    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 一、来自系统的回调、重写 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_vehicles;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.me_vehicle_manager);
        setRightText(R.string.vehicle_add);

        // Needed for onEventMainThread to receive events; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);

        LinearLayoutManager manager = new LinearLayoutManager(App.context);
        rcView.setLayoutManager(manager);
        adapter = new RecyclerAdapter(activity, itemList);
        rcView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Listeners are set first because autoRefresh runs onRefresh, which loads the first page
        // without any pull from the user.
        refreshLayout.autoRefresh();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Adding a vehicle and editing one both use REQUEST_ADD_VEHICLE, so a RESULT_OK return
        // from either reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConstants.REQUEST_ADD_VEHICLE) {
            refreshLayout.autoRefresh();
        } else if (requestCode == AppConstants.REQUEST_HAND_CAR && resultCode == Activity.RESULT_OK && data != null) {
            // The picked trailer arrives as the "handCarBeans" extra; without it nothing is sent.
            HandCarVo.ListBean handCarBeans = data.getParcelableExtra("handCarBeans");
            if (handCarBeans != null) {
                HandCarDetailParamVo vo = new HandCarDetailParamVo();
                vo.setTrailerNo(handCarBeans.getTrailerNo());
                vo.setTrailerId(handCarBeans.getTrailerId());
                // The truck id comes from the result intent, not from a row, so the selection
                // screen must put "truckId" back; otherwise getStringExtra gives null here.
                vo.setTruckId(data.getStringExtra("truckId"));
                mPresenter.updateTrailer2(vo);
            }

        }
    }
    @Override
    public void initPresenter(){
        mPresenter = new VehicleManagerPresenter();
        // Attaching the presenter to this activity routes its results to the VehicleListView
        // callbacks below.
        mPresenter.attachView(this,this);
    };

    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 二、控件事件监听 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @OnClick(R.id.tvRight)
    public void onAddClick(View view) {
        // Opens the add screen with a request code, so onActivityResult can reload when it returns
        // RESULT_OK.
        ARouter.getInstance().build("/logiso_app/AddVehicleActivity")
                .navigation(this.activity,AppConstants.REQUEST_ADD_VEHICLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // 8200: vehicle list needs to be reloaded
        if (event instanceof MessageEvent && ((MessageEvent) event).getMessageType() == 8200) {
            // Guards against the view field not being set when the event arrives.
            if(refreshLayout!=null)
                refreshLayout.autoRefresh();
        }

    }
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 三、网络操作、回调 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/


    @Override
    public void getVehicleListSuccess(VehicleListVo bean) {
        // Set on every response so the empty layout is shown whenever the list holds no rows.
        rcView.setEmptyView(llEmpty);
        // The first page replaces the rows; any later page is appended to them.
        if (page == 1)
            itemList.clear();
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each row is bound through the listener below, which rebuilds its labels, status and
            // menu options every time the row is shown.
            itemList.addItems(R.layout.logiso_item_vehicle, bean.getList())
                    .addOnBind(R.layout.logiso_item_vehicle, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder helper, Object bean, int position, List<Object> payloadList) {
                            VehicleListVo.ListBean listBean = (VehicleListVo.ListBean) bean;
                            helper.setText(R.id.tvPlateNum, listBean.getTruckNo());
                            helper.setText(R.id.tvDriver, getResources().getString(R.string.vehicle_main_driver) + "："
                                    + listBean.getDriverName());

                            // A tap on the row content opens AddVehicleActivity with type "detail"
                            // and the truck number, with no request code, so returning does not
                            // reload.
                            LinearLayout llContent = (LinearLayout) helper.getChildView(R.id.llContent);
                            a_2.hookView(llContent);
                            llContent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ARouter.getInstance().build("/logiso_app/AddVehicleActivity")
                                            .withString("type","detail").withString("truckNo",listBean.getTruckNo() ).navigation();

                                }
                            });

                            TextView tvStatus = (TextView) helper.getChildView(R.id.tvStatus);
                            // Menu labels for this row; the first is always present and the others
                            // depend on audit status and vehicle type.
                            final List<String> optStrings = new ArrayList<>();
                            optStrings.add("修改主驾驶");
                            View llButtonLayout = helper.getChildView(R.id.llButtonEdge);
                            a_2.hookView(llButtonLayout);
                            // Status 1 and 3 add an edit option and status 2 only sets text and
                            // colour; any other value leaves tvStatus as it was.
                            if (listBean.getAuditStatus() == 1) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_333333));
                                optStrings.add("修改");

                            } else if (listBean.getAuditStatus() == 2) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_4977fc));

                            } else if (listBean.getAuditStatus() == 3) {
                                tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                                tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_e52b26));
                                optStrings.add("修改");
                            }
                            // Only a vehicle whose type name contains this literal gets the
                            // trailer-link option; a null name never does.
                            if (listBean.getVehicleTypeName() != null && listBean.getVehicleTypeName().contains("牵引车")) {
                                optStrings.add("关联挂车");

                            }

                            // Binds this row's own truck and label list to its button area.
                            showOperationMenu(listBean, optStrings, llButtonLayout);

                        }
                    });
        } else {
            // An empty page still ends the refresh; how the footer ends depends on whether rows
            // remain.
            refreshLayout.finishRefresh(true);
            if (page == 1)
                itemList.clear();
            // Example: page 3 comes back empty while 40 rows are shown, so the footer reports no
            // more data; an empty page 1 leaves 0 rows and turns load-more off until the next
            // onRefresh turns it on again.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs on both branches, so a cleared first page is drawn as empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVehicleListFailure() {
        rcView.setEmptyView(llEmpty);
        // Both states are closed as failed because it is not known which one started the request.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Example: page 2 fails and page goes back to 1, so the next load-more asks for page 2
        // again.
        if (page > 1)
            page--;
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 四、业务逻辑操作 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/

    private void showOperationMenu(VehicleListVo.ListBean bean, List<String> optStrings, View llButtonLayout) {
        // The menu opens only from the button area and is placed in the activity's content view.
        llButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupHelper().showBottomPops(activity, optStrings, null,
                        activity.findViewById(android.R.id.content),
                        (ViewGroup) activity.findViewById(android.R.id.content), null,
                        new PopupHelper.OnItemClickListener() {
                            @Override
                            public void onItemClick(String text) {
                                // The picked item is matched by its text against string resources;
                                // the labels added in the bind step are literals, so an option
                                // acts only if its literal equals the resource text.
                                if (text != null && text.equals(getResources().getString(R.string.modify_main_driver))) {
                                    // Opens the driver search with this truck and its current
                                    // driver, without a request code.
                                    ARouter.getInstance().build("/logiso_app/SearchDriverActivity")
                                            .withString("truckId", bean.getTruckId())
                                            .withString("driverId", bean.getDriverId())
                                            .navigation();

                                } else if (text != null && text.equals(getResources().getString(R.string.modify_hand_car))) {

                                    // Uses REQUEST_HAND_CAR so that onActivityResult receives the
                                    // picked trailer and sends the link to the presenter.
                                    ARouter.getInstance().build("/logiso_app/SelectHandCarActivity")
                                            .withString("truckId", bean.getTruckId()).withBoolean("isDriver", false)
                                            .withBoolean("isFromCar", true)
                                            .navigation(activity, AppConstants.REQUEST_HAND_CAR);

                                } else if (text != null && text.equals(getResources().getString(R.string.good_src_modify))) {

                                    // Editing reuses REQUEST_ADD_VEHICLE, so a RESULT_OK return
                                    // reloads the list the same way adding does.
                                    ARouter.getInstance().build("/logiso_app/AddVehicleActivity")
                                            .withString("type", "modify")
                                            .withString("truckNo", bean.getTruckNo())
                                            .withString("truckId", bean.getTruckId())
                                            .navigation(activity,AppConstants.REQUEST_ADD_VEHICLE);

                                }

                            }
                        });
            }
        });


    }

    @Override
    public void relateSuccess() {
        // Reloads from page 1 so the rows are read again.
        refreshLayout.autoRefresh();
    }

    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    /** ✅ 五、系统代理回调、自定义接口回调 ✅ */
    /* --------------------------------------------------------------------------------------------------------------------------------------*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; getVehicleListFailure lowers it again if that page fails.
        page++;
        mPresenter.getVehicleList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and turns load-more back on, undoing what an empty page
        // set.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        page = 1;
        mPresenter.getVehicleList(page);
    }

}
