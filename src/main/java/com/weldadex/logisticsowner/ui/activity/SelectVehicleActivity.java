/*
 * Screen that lists vehicles page by page, lets the user filter them by a search keyword and pick
 * one or more, and hands the picks back to the calling screen. The refresh layout drives loading:
 * onRefresh resets pageIndex to 1 and onLoadMore increments it, and both ask the presenter for
 * that page with the current keyword and the isRelate flag. The presenter answers through
 * getVehicleSuccess or getVehicleFailure. selectedVehicles is the shared selection state: row
 * binding reads it to draw check marks, and row taps change it either directly when isRelate is
 * true or after the presenter answers through checkVehicleSuccess. Confirm puts the selection and
 * the trailer extras into the result intent and finishes.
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
import com.weldadex.logisticsowner.presenter.SelectVehiclePresenter;
import com.weldadex.logisticsowner.view.VehicleView;
import com.weldadex.network.vo.VehicleVo;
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

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/SelectVehicleActivity")
public class SelectVehicleActivity extends MBaseActivity<SelectVehiclePresenter>
        implements VehicleView, OnLoadMoreListener, OnRefreshListener {

    /**
     * Filled from the launch intent by the ARouter injector; orderId is only read when a row is
     * tapped with isRelate false, and is then sent with the presenter's vehicle check.
     */
    @Autowired(name = "orderId")
    String orderId;
    /**
     * When true, picking a vehicle that is not yet selected first clears the earlier choice, so at
     * most one vehicle is held; tapping the chosen one again deselects it.
     */
    @Autowired(name = "isSingle")
    boolean isSingle;
    /**
     * Chooses the mode: it sets which title is shown, decides whether a tap toggles the selection
     * locally or asks the presenter first, and is forwarded with every page request.
     */
    @Autowired(name = "isRelate")
    boolean isRelate;
    /**
     * trailerNo and trailerId are not read on this screen except to be passed back unchanged in
     * the result intent.
     */
    @Autowired(name = "trailerNo")
    String trailerNo;
    @Autowired(name = "trailerId")
    String trailerId;
    @BindView(R.id.rcCars)
    EmptyRecyclerView rcCars;
    @BindView(R.id.cityInputText)
    CleanableEditView cityInputText;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    /**
     * 1-based number of the last requested page; onLoadMore raises it before each request and
     * getVehicleFailure lowers it again so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Search term sent with each page request; null means no filter, and it is set to null when
     * the box is empty or holds only whitespace.
     */
    private String keyword;
    private RecyclerAdapter adapter;
    /**
     * Rows backing the adapter; a page-1 response replaces them and later pages append to them.
     */
    private RecyclerItems vehicleList = new RecyclerItems();
    /**
     * Current selection, null until the first pick; rows are matched against it by truckId, and it
     * is returned as the vehicleBeans extra.
     */
    ArrayList<VehicleVo.ListBean> selectedVehicles;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_select_vehicle;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new SelectVehiclePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isRelate) {
            setTitle("选择车辆");
        } else {
            setTitle(R.string.order_dispatch_car);
        }
        reSizeContent();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);//设置状态栏颜色
        // b_2 is bound to the search box with the search label; when it calls onFinish the keyword
        // is rebuilt from the trimmed text and a new page-1 load starts, the same as the keyboard
        // search action below.
        wang.relish.widget.vehicleedittext.b_2 textWatcher = new wang.relish.widget.vehicleedittext.b_2();
        textWatcher.bind(cityInputText, new wang.relish.widget.vehicleedittext.b_2.i() {
            @Override
            public void onFinish() {
                String trim = cityInputText.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    keyword = null;
                } else {
                    keyword = trim;
                }
                // autoRefresh starts a refresh that ends in onRefresh, which reloads page 1 with
                // the new keyword; the rows are emptied right away so results for the old keyword
                // disappear before the response arrives.
                refreshLayout.autoRefresh();
                vehicleList.clear();
                adapter.notifyDataSetChanged();
            }
        }, getResources().getString(R.string.search));
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.context);
        rcCars.setLayoutManager(layoutManager);
        // The adapter is created before the autoRefresh below, because getVehicleSuccess and both
        // search paths call notifyDataSetChanged on it.
        adapter = new RecyclerAdapter(activity, vehicleList);
        rcCars.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Loads the first page as soon as the screen opens.
        refreshLayout.autoRefresh();
        cityInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the filter and reloads page 1 right away; a non-empty
                // edit starts no search until the search action is submitted.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = null;
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cityInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query, and returning false lets the
                // default handling of the action go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = cityInputText.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        keyword = null;
                    } else {
                        keyword = trim;
                    }
                    refreshLayout.autoRefresh();
                    vehicleList.clear();
                    adapter.notifyDataSetChanged();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.tvConfirm)
    public void onConfirmClick(View view) {
        // Confirm is refused with a toast when nothing is selected, so the caller only gets
        // RESULT_OK together with at least one vehicle.
        if (selectedVehicles == null || selectedVehicles.size() == 0) {
            showToast(R.string.order_vehicle_sel_isnull);
            return;
        }
        Intent intent = new Intent();
        // The ArrayList goes through Intent.putExtra's Serializable overload, so the receiving
        // screen reads it back as a serializable extra.
        intent.putExtra("vehicleBeans", selectedVehicles);
        intent.putExtra("trailerNo", trailerNo);
        intent.putExtra("trailerId", trailerId);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void getVehicleSuccess(VehicleVo vehicleVo) {
        // The empty view is attached only once a response has come in, so llEmpty does not show
        // during the first load.
        rcCars.setEmptyView(llEmpty);
        if (pageIndex == 1) {
            vehicleList.clear();
        }
        if (vehicleVo != null && vehicleVo.getList() != null
                && vehicleVo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // This page's beans are appended under the item layout, and the binder that fills each
            // row from its VehicleVo.ListBean is registered for that layout.
            vehicleList.addItems(R.layout.logiso_item_sel_vehicle, vehicleVo.getList())
                    .addOnBind(R.layout.logiso_item_sel_vehicle, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder viewHolder, Object data, int position, List<Object> payloads) {
                            VehicleVo.ListBean item = (VehicleVo.ListBean) data;
                            viewHolder.setText(R.id.tvPlateNum, item.getTruckNo());
                            // Shows the driver name and the phone number joined by a dash; an
                            // empty name or number is replaced by the placeholder string, and the
                            // number is passed through CommonUtils.changPhoneNumber first.
                            viewHolder.setText(R.id.tvName,
                                    (TextUtils.isEmpty(item.getDriverName()) ? getResources().getString(R.string.placeholder) : item.getDriverName()) +
                                            "-" + (TextUtils.isEmpty(item.getMobile()) ? getResources().getString(R.string.placeholder) : CommonUtils.changPhoneNumber(item.getMobile())));
                            ImageView ivVehicle = (ImageView) viewHolder.getChildView(R.id.ivVehicle);
                            LinearLayout view = (LinearLayout) viewHolder.getChildView(R.id.viewClick);
                            // A row is drawn as checked when any selected bean has the same
                            // non-null truckId; a bean or row with a null truckId never matches.
                            if (selectedVehicles != null && selectedVehicles.size() > 0) {
                                boolean isExit = false;
                                for (VehicleVo.ListBean bean : selectedVehicles) {
                                    if (bean != null && bean.getTruckId() != null && item.getTruckId() != null) {
                                        if (bean.getTruckId().equals(item.getTruckId())) {
                                            isExit = true;
                                            break;
                                        }
                                    }
                                }
                                if (isExit) {
                                    ivVehicle.setImageResource(R.mipmap.gender_checked);
                                } else {
                                    ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                                }
                            } else {
                                ivVehicle.setImageResource(R.mipmap.gender_unchecked);
                            }
                            com.liys.doubleclicklibrary.a_2.hookView(view);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Relating toggles the selection locally; dispatching lets the presenter check the vehicle first
                                    if (isRelate) {
                                        if (selectedVehicles != null && selectedVehicles.size() > 0) {
                                            boolean isExit = false;
                                            for (VehicleVo.ListBean bean : selectedVehicles) {
                                                if (bean != null && bean.getTruckId() != null && item.getTruckId() != null) {
                                                    if (bean.getTruckId().equals(item.getTruckId())) {
                                                        isExit = true;

                                                        // Removing inside the for-each loop works only
                                                        // because break leaves the loop at once, before the
                                                        // iterator is used again.
                                                        selectedVehicles.remove(bean);
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isExit) {
                                                // Example with isSingle set: the selection is [A];
                                                // tap B, which is not found, so the list is cleared
                                                // and becomes [B]; tap B again and it is removed,
                                                // leaving [].
                                                if (isSingle) {
                                                    selectedVehicles.clear();
                                                }
                                                selectedVehicles.add(item);
                                            }
                                        } else {
                                            selectedVehicles = new ArrayList<>();
                                            selectedVehicles.add(item);
                                        }

                                        // Redraws every row so the check marks match the new
                                        // selection.
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // The selection changes only if the presenter answers with
                                        // checkVehicleSuccess for this item.
                                        mPresenter.checkVehicle(orderId, item);
                                    }
                                }
                            });
                        }
                    });
        } else {
            // A null or empty page still ends the refresh as successful.
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                vehicleList.clear();
            }
            // After the page-1 clear above, getItemCount tells whether any rows remain: with rows,
            // the footer shows no more data; with none, load-more is switched off until the next
            // onRefresh turns it back on.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);

                refreshLayout.setEnableLoadMore(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getVehicleFailure() {
        rcCars.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Both spinners stop as failed, and a failed load-more page is counted back so the next
        // onLoadMore asks for it again; for example, pageIndex 3 fails and becomes 2, then the
        // next load-more requests 3 again. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Applies the same toggle as the tap handler in relate mode, using the bean the presenter
     * returned, including the isSingle clearing and the truckId matching.
     */
    @Override
    public void checkVehicleSuccess(VehicleVo.ListBean bean) {
        if (selectedVehicles != null && selectedVehicles.size() > 0) {
            boolean isExit = false;
            for (VehicleVo.ListBean vehicle : selectedVehicles) {
                if (vehicle != null && vehicle.getTruckId() != null && bean.getTruckId() != null) {
                    if (vehicle.getTruckId().equals(bean.getTruckId())) {
                        isExit = true;
                        selectedVehicles.remove(vehicle);
                        break;
                    }
                }
            }
            if (!isExit) {
                if (isSingle) {
                    selectedVehicles.clear();
                }
                selectedVehicles.add(bean);
            }
        } else {
            selectedVehicles = new ArrayList<>();
            selectedVehicles.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request, and getVehicleFailure undoes this if the
        // request fails.
        pageIndex++;
        mPresenter.getVehicle(keyword, pageIndex, isRelate);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Clears any no-more-data footer and turns load-more back on, since an empty first page
        // may have switched it off, then restarts at page 1.
        refreshlayout.resetNoMoreData();
        refreshlayout.setEnableLoadMore(true);
        pageIndex = 1;
        mPresenter.getVehicle(keyword, pageIndex, isRelate);
    }
}
