/*
 * Shows a searchable, paged list of drivers from which one is picked and returned to the caller.
 * SmartRefreshLayout refresh and load-more callbacks request pages from DriverPresenter using the
 * shared pageNo and keyword. getDriverSuccess or getDriverFailure then update the list and end the
 * spinner. Tapping a row stores it in selectedDriver and selectedDriverId and redraws, so the
 * matching row shows the checked icon. Confirming sets an OK result carrying the driver plus the
 * position and trailer values the screen was launched with, then finishes.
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
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.mvp.presenter.DriverPresenter;
import com.weldadex.logisticsowner.view.DriverView;
import com.weldadex.network.vo.DriverVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.app.App;
import com.winspread.base.systembar.StatusBarUtil;
import com.winspread.base.utils.CommonUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.ys.logisticsownerys.R;

import java.util.List;

/**
 * 选择司机
 */
@Route(path = "/logiso_app/SelectDriverActivity")
public class SelectDriverActivity extends MBaseActivity<DriverPresenter> implements DriverView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.cityInputText)
    CleanableEditView cityInputText;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    //请求页码
    private int pageNo = 1;
    //列表适配器
    private RecyclerAdapter driverAdapter;
    /**
     * Rows behind driverAdapter. A page-1 response replaces them and later pages append.
     */
    private RecyclerItems driverList = new RecyclerItems();
    //搜索关键字
    private String keyword;
    /**
     * Id of the tapped driver, compared with each row when it is drawn. It is null at launch, so
     * no row starts checked.
     */
    String selectedDriverId;
    /**
     * Required by confirm and set only by tapping a row.
     */
    private DriverVo.ListBean selectedDriver;
    //确认时原样带回的列表位置
    @Autowired(name = "position")
    int position;
    //确认时原样带回的挂车编号
    @Autowired(name = "trailerNo")
    String trailerNo;
    //确认时原样带回的挂车id
    @Autowired(name = "trailerId")
    String trailerId;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_driver;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new DriverPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle(R.string.order_vehicle_select_driver_);
        reSizeContent();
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
        // Fires onRefresh at once, so page 1 loads as soon as the screen opens.
        refreshLayout.autoRefresh();
        cityInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptying the input reloads immediately, and the keyword is reset to null
                // first.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = null;
                    refreshLayout.autoRefresh();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //添加软键盘搜索监听
        cityInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = cityInputText.getText().toString().trim();
                    // Blank or whitespace-only input, such as two spaces, sends a null keyword
                    // rather than an empty string.
                    if (TextUtils.isEmpty(trim)) {
                        keyword = null;
                    } else {
                        keyword = trim;
                    }
                    refreshLayout.autoRefresh();
                    // Clears the old rows from view right away.
                    driverList.clear();
                    driverAdapter.notifyDataSetChanged();
                }
                // Returning false keeps the editor's default handling of the action.
                return false;
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is stepped before the request. getDriverFailure steps it back: if page 2 fails,
        // the next load-more asks for page 2 again.
        pageNo = pageNo + 1;
        mPresenter.getDriver(keyword, pageNo);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and re-enables load-more, which an empty result may have
        // disabled.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageNo = 1;
        mPresenter.getDriver(keyword, pageNo);
    }

    //获取司机列表失败
    @Override
    public void getDriverFailure() {
        // The empty view is attached only once a response has arrived.
        rcCars.setEmptyView(llEmpty);
        // Reverts the increment from onLoadMore so the failed page is requested again. Page 1 is
        // never lowered.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    //获取司机列表成功
    @Override
    public void getDriverSuccess(DriverVo vo) {
        rcCars.setEmptyView(llEmpty);
        if (pageNo == 1) {
            driverList.clear();
        }
        if (vo != null && vo.getList() != null && vo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each page is added with the same row layout and binder.
            driverList.addItems(R.layout.logiso_item_sel_vehicle, vo.getList()).addOnBind(R.layout.logiso_item_sel_vehicle, new OnBindListener() {
                @Override
                public void onBindChildViewData(BaseViewHolder viewHolder, Object modelItem, int position, List<Object> payloads) {
                    DriverVo.ListBean item = (DriverVo.ListBean) modelItem;
                    // Falls back to the placeholder string when the real name is null or empty.
                    viewHolder.setText(R.id.tvPlateNum, TextUtils.isEmpty(item.getRealName()) ? getResources().getString(R.string.placeholder) : item.getRealName());
                    viewHolder.setText(R.id.tvName, CommonUtils.changPhoneNumber(item.getMobile()));
                    ImageView ivVehicle = (ImageView) viewHolder.getChildView(R.id.ivVehicle);
                    LinearLayout viewClick = (LinearLayout) viewHolder.getChildView(R.id.viewClick);
                    // Only the row whose id equals selectedDriverId is drawn checked; a null id
                    // leaves all rows unchecked.
                    if (selectedDriverId != null && item.getDriverId() != null && selectedDriverId.equals(item.getDriverId())) {
                        ivVehicle.setImageResource(R.mipmap.gender_checked);
                    } else {
                        ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                    }
                    com.liys.doubleclicklibrary.a_2.hookView(viewClick);
                    viewClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Bean and id are stored together. The bean is returned on confirm,
                            // and the id drives the checked icon when all rows are redrawn.
                            selectedDriver = item;
                            selectedDriverId = item.getDriverId();
                            driverAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            // An empty or missing page ends paging. The footer shows no-more-data when rows
            // already exist; otherwise load-more is disabled until the next refresh re-enables it.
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

    @OnClick({R.id.tvConfirm})
    public void onConfirmClick(View view) {
        // Without a tapped driver, only a toast is shown and no result is set.
        if (selectedDriver == null) {
            showToast(R.string.order_driver_sel_isnull);
            return;
        }
        Intent intent = new Intent();
        // The caller receives the driver under driverBean, alongside its own position and trailer
        // values.
        intent.putExtra("driverBean", selectedDriver);
        intent.putExtra("position", position);
        intent.putExtra("trailerNo", trailerNo);
        intent.putExtra("trailerId", trailerId);
        setResult(RESULT_OK, intent);
        finish();
    }

}
