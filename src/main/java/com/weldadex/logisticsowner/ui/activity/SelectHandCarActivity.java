/*
 * Shows a paged, pull-to-refresh list of hand cars and returns the row the user picks to the
 * caller. The list is loaded as follows: initView sets up the list and calls autoRefresh, which
 * reaches onRefresh, and onRefresh asks HandCarPresenter for page 1. onLoadMore asks for the
 * following pages. The presenter answers through getHandCarSuccess or getHandCarFailure. pageNum
 * is shared by these four methods, and a failed request steps it back. Tapping a row's select view
 * puts the row and truckId in the result and finishes. The add action opens another screen and
 * reloads the list when that screen returns RESULT_OK.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.HandCarPresenter;
import com.weldadex.logisticsowner.view.HandCarView;
import com.weldadex.network.vo.HandCarVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Describe:选择手持车辆
 */
@Route(path = "/logiso_app/SelectHandCarActivity")
public class SelectHandCarActivity extends MBaseActivity<HandCarPresenter> implements HandCarView, OnRefreshListener, OnLoadMoreListener {
    /**
     * Set only by a row's select tap, right before it is put into the result and the screen
     * finishes.
     */
    HandCarVo.ListBean selectedCar;
    /**
     * truckId is not sent with the query. It is only echoed back in the result Intent. truckNo,
     * driverId and isDriver are the query arguments passed to the presenter.
     */
    @Autowired(name = "truckId")
    String truckId;
    @Autowired(name = "truckNo")
    String truckNo;
    @Autowired(name = "driverId")
    String driverId;
    @Autowired(name = "isDriver")
    boolean isDriver;
    /**
     * Only forwarded to the add screen as its own "isFromCar" extra.
     */
    @Autowired(name = "isFromCar")
    boolean isFromCar;
    /**
     * When true, the title bar shows the add label that opens the add screen.
     */
    @Autowired(name = "isAddCar")
    boolean isAddCar;
    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * One-based number of the page last requested. onLoadMore raises it before asking, and
     * getHandCarFailure lowers it again, so the same page is asked for next time.
     */
    private int pageNum = 1;
    /**
     * Backing rows shared with the adapter. They are cleared only when a page-1 response arrives,
     * so a refresh replaces the rows and load-more appends to them.
     */
    private RecyclerItems dataList = new RecyclerItems();
    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_hand_car;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initPresenter() {
        mPresenter = new HandCarPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The driver view and the owner view differ only in title here. isDriver is also sent with
        // every query.
        if (isDriver) {
            setTitle(R.string.common_hand_car);
        } else {
            setTitle(R.string.hand_car_select_title);
        }
        if (isAddCar) {
            setRightText(getResources().getString(R.string.hand_car_add));
        }
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        // The layout manager is built from the application context, not from the activity.
        LinearLayoutManager manager = new LinearLayoutManager(App.instance);
        rcCars.setLayoutManager(manager);
        adapter = new RecyclerAdapter(activity, dataList);
        rcCars.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        // Keeps the footer shown under the last row once no more data is flagged.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // The listeners must already be set: autoRefresh fires onRefresh, which starts the first
        // page-1 request.
        refreshLayout.autoRefresh();
    }


    @OnClick({R.id.imgbtnBack, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvRight:
                // Starts the add screen for a result under REQUEST_CODE_HAND_CAR, which
                // onActivityResult matches to reload the list.
                ARouter.getInstance().build("/logiso_app/AddHandCarActivity")
                        .withBoolean("isFromCar", isFromCar)
                        .navigation(activity, AppConstants.REQUEST_CODE_HAND_CAR);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list after a hand car was added
        if (requestCode == AppConstants.REQUEST_CODE_HAND_CAR && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void getHandCarFailure() {
        // The empty view is attached on every response, so llEmpty shows whenever the adapter ends
        // up with no rows.
        rcCars.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Rolls back the increment made by onLoadMore. For example, loading page 3 fails, pageNum
        // goes back to 2, and the next pull asks for 3 again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void getHandCarSuccess(HandCarVo vo) {
        rcCars.setEmptyView(llEmpty);
        // A page-1 answer, whether from refresh or initial load, drops the old rows before new
        // ones are added.
        if (pageNum == 1) {
            dataList.clear();
        }
        if (vo != null && vo.getList() != null && vo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Appends this page's beans under the row layout and registers the binder that fills
            // each row from its bean.
            dataList.addItems(R.layout.logiso_item_sel_handcar, vo.getList()).addOnBind(R.layout.logiso_item_sel_handcar, new OnBindListener() {
                @Override
                public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                    HandCarVo.ListBean bean = (HandCarVo.ListBean) data;
                    holder.setText(R.id.tvPlateNum, bean.getTrailerNo());
                    LinearLayout clickView = (LinearLayout) holder.getChildView(R.id.viewClick);
                    TextView tvStatus = (TextView) holder.getChildView(R.id.tvStatus);
                    // Audit status 1, 2 and 3 each get their own text and color. Any other value
                    // leaves tvStatus unchanged.
                    if (bean.getAuditStatus() == 1) {
                        tvStatus.setText(getResources().getString(R.string.driver_auth_status1));
                        tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_333333));
                    } else if (bean.getAuditStatus() == 2) {
                        tvStatus.setText(getResources().getString(R.string.driver_auth_status2));
                        tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_4977fc));
                    } else if (bean.getAuditStatus() == 3) {
                        tvStatus.setText(getResources().getString(R.string.driver_auth_status3));
                        tvStatus.setTextColor(SkinCompatResources.getColor(activity, R.color.color_e52b26));
                    }


                    // Tapping a row's select view returns that row at once. No separate confirm
                    // step exists.
                    holder.getChildView(R.id.tvSel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedCar = bean;

                            Intent intent = new Intent();
                            // The bean goes back under "handCarBeans" and the incoming truckId
                            // under "truckId", with RESULT_OK.
                            intent.putExtra("handCarBeans", selectedCar);
                            intent.putExtra("truckId", truckId);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }
            });
        } else {
            // An empty or null page. If earlier pages left rows (say page 3 is empty after 20
            // rows), the footer is marked no-more-data. If nothing is shown at all, load-more is
            // switched off.
            refreshLayout.finishRefresh(true);
            if (pageNum == 1) {
                dataList.clear();
            }
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Redraws after every success, including the empty case, so a cleared list disappears from
        // the screen.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so the presenter gets the next page number. A failure undoes
        // this.
        pageNum++;
        mPresenter.getHandCar(pageNum, driverId, truckNo, isDriver);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Undoes both end states a previous empty page can leave: the no-more-data flag and
        // disabled load-more.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.getHandCar(pageNum, driverId, truckNo, isDriver);
    }
}
