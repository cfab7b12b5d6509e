/*
 * Lets the user search a paged list of drivers, pick one and confirm the choice.
 * SmartRefreshLayout refresh and load-more callbacks ask SearchDriverPresenter for a page using
 * the shared pageNo and searchKeyword. The presenter answers through getDriverSuccess or
 * getDriverFailure, which rebuild the list and end the running spinner. Tapping a row stores it in
 * selectedDriver and driverId and redraws, so the matching row shows the checked icon. On confirm,
 * relate-driver mode returns the driver and trailer fields as the activity result; otherwise the
 * presenter updates the truck's main driver and updateMainDriver then posts an event and closes
 * the screen.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.mvp.presenter.SearchDriverPresenter;
import com.weldadex.logisticsowner.view.SearchDriverView;
import com.weldadex.network.paramvo.UpdateMainDriverParamVo;
import com.weldadex.network.vo.SearchDriverVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 搜索并选择司机
 */
@Route(path = "/logiso_app/SearchDriverActivity")
public class SearchDriverActivity extends MBaseActivity<SearchDriverPresenter> implements SearchDriverView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.waybillInputText)
    CleanableEditView waybillInputText;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Rows behind driverAdapter. A page-1 response replaces them and later pages are appended.
     */
    private RecyclerItems driverList = new RecyclerItems();
    //列表适配器
    private RecyclerAdapter driverAdapter;
    @Autowired(name = "truckId")
    String truckId;
    /**
     * Holds the preselected driver id passed in at launch. It is overwritten by the id of each
     * tapped row and decides which row gets the checked icon.
     */
    @Autowired(name = "driverId")
    String driverId;
    //请求页码
    private int pageNo = 1;
    /**
     * The driver the confirm button acts on. It stays null until a row is tapped or a loaded page
     * contains the row whose id equals driverId.
     */
    private SearchDriverVo.ListBean selectedDriver;
    /**
     * Sent with every page request and null until first set. Clearing the input or submitting a
     * blank search sets it to the empty string.
     */
    private String searchKeyword;
    // 是否作为"关联司机"页面传递
    @Autowired(name = "isRelateDriver")
    boolean relateDriver;
    //是否作为"关联司机"页面传递：挂车编号
    @Autowired(name = "trailerNo")
    String trailerNo;
    //是否作为"关联司机"页面传递：挂车id
    @Autowired(name = "trailerId")
    String trailerId;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new SearchDriverPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_vehicle_select_driver_);
        setRightText(R.string.confirm);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcCars.setLayoutManager(layoutManager);
        driverAdapter = new RecyclerAdapter(activity, driverList);
        rcCars.setAdapter(driverAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Fires onRefresh, which requests page 1 with the current keyword, so the list fills as
        // soon as the screen opens.
        refreshLayout.autoRefresh();
        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptying the field reloads here. Any other edit waits for the keyboard's
                // search action.
                if (TextUtils.isEmpty(s.toString())) {
                    searchKeyword = "";
                    // refreshLayout is null once the view binding has been unbound, so the reload
                    // is skipped then.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //添加软键盘搜索监听
        waybillInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = waybillInputText.getText().toString().trim();
                    // A blank entry such as three spaces trims to nothing and searches with the
                    // empty keyword, like a cleared field.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";

                    }
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(waybillInputText.getWindowToken(), 0);
                }
                // Returning false lets the default handling of the editor action continue.
                return false;
            }
        });
    }

    @OnClick({R.id.tvRight})
    public void onConfirmClick(View view) {
        // Confirming requires a selected driver; without one only a toast is shown.
        if (selectedDriver == null) {
            showToast(R.string.order_driver_sel_isnull);
        } else {
            // Relate-driver mode hands the choice back through the activity result instead of
            // calling the presenter. trailerNo and trailerId are passed through exactly as
            // received.
            if (relateDriver) {
                Intent intent = new Intent();
                intent.putExtra("driverBean", selectedDriver);
                intent.putExtra("trailerNo", trailerNo);
                intent.putExtra("trailerId", trailerId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Asks the presenter to make the chosen driver the main driver of truckId. The
                // screen stays open until updateMainDriver is called back.
                UpdateMainDriverParamVo vo = new UpdateMainDriverParamVo();
                vo.setDriverId(selectedDriver.getDriverId());
                vo.setTruckId(truckId);
                mPresenter.updateDriver(vo);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the load fails, getDriverFailure steps it
        // back: a failed page 3 returns pageNo to 2, so the next load-more asks for page 3 again.
        pageNo = pageNo + 1;
        mPresenter.getDriverList(pageNo, searchKeyword);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears any earlier no-more-data state and re-enables load-more, which an empty first
        // page may have switched off.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getDriverList(pageNo, searchKeyword);
        llEmpty.setVisibility(View.GONE);
    }

    //获取司机列表失败
    @Override
    public void getDriverFailure() {
        // llEmpty is attached as the empty view only once a response, failed or not, has arrived.
        rcCars.setEmptyView(llEmpty);
        // Undoes the increment made in onLoadMore. Page 1 is left alone because a refresh already
        // set it.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        // Calling both finish methods with false ends whichever spinner is running as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    //获取司机列表成功
    @Override
    public void getDriverSuccess(SearchDriverVo vo) {
        rcCars.setEmptyView(llEmpty);
        // A page-1 response replaces the list; later pages append to it.
        if (pageNo == 1) {
            driverList.clear();
        }
        if (vo != null && vo.getList() != null && vo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            if (vo != null && vo.getList().size() > 0) {
                // Takes the first row whose id equals driverId, so a preselected driver counts as
                // selected without a tap. If no row in the page matches, selectedDriver keeps its
                // previous value.
                for (SearchDriverVo.ListBean listBean : vo.getList()) {
                    if (listBean != null && listBean.getDriverId() != null && listBean.getDriverId().equals(driverId)) {
                        selectedDriver = listBean;
                        break;
                    }
                }
                driverList.addItems(R.layout.logiso_item_sel_vehicle, vo.getList()).addOnBind(R.layout.logiso_item_sel_vehicle, new OnBindListener() {

                    @Override
                    public void onBindChildViewData(BaseViewHolder viewHolder, Object modeItem, int position, List<Object> payloads) {
                        SearchDriverVo.ListBean bean = (SearchDriverVo.ListBean) modeItem;
                        viewHolder.setText(R.id.tvPlateNum, bean.getRealName());
                        viewHolder.setText(R.id.tvName, bean.getMobile());
                        ImageView ivVehicle = (ImageView) viewHolder.getChildView(R.id.ivVehicle);
                        LinearLayout viewClick = (LinearLayout) viewHolder.getChildView(R.id.viewClick);
                        // Only rows whose id equals driverId are drawn checked; a null driverId
                        // leaves every row unchecked.
                        if (driverId != null && bean.getDriverId() != null && driverId.equals(bean.getDriverId())) {
                            ivVehicle.setImageResource(R.mipmap.gender_checked);
                        } else {
                            ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                        }
                        com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                        viewClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Setting driverId along with selectedDriver moves the checked
                                // icon. Redrawing every row then unchecks the previous choice.
                                selectedDriver = bean;
                                driverId = bean.getDriverId();
                                driverAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

            }
        } else {
            // An empty or missing page ends paging. If rows are already shown, the footer switches
            // to no-more-data; if the list is empty, load-more is disabled until the next refresh
            // turns it back on.
            refreshLayout.finishRefresh(true);
            if (pageNo == 1) {
                driverList.clear();
            }
            if (driverAdapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // The redraw runs after every successful response, including one that leaves the list
        // empty.
        driverAdapter.notifyDataSetChanged();
    }

    //更改主司机成功
    @Override
    public void updateMainDriver() {
        // Posts event code 8200 with no payload, so EventBus subscribers for that code learn the
        // update succeeded before this screen finishes.
        EventBus.getDefault().post(new MessageEvent<>(8200, null));
        finish();
    }

}
