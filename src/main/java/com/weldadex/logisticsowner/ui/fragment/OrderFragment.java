/*
 * Lists orders page by page in a pull-to-refresh list, optionally filtered by a start and an end
 * county chosen in a city wheel. Refresh and load-more both call presenter.getOrderList with
 * pageIndex, isHistory and the two county codes. The presenter answers through getOrderListSuccess
 * or getOrderFailure, which keep pageIndex and the footer state in step. Each row can freeze or
 * unfreeze its order, open dispatch or open details. A successful freeze, a dispatch event, a city
 * pick and the all-cities button each call autoRefresh, which restarts the list at page 1.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.presenter.OrderListPresenter;
import com.weldadex.logisticsowner.view.OrderListView;
import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.OrderListVo;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.OnBindListener;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 订单列表：主页订单标签（isMainTab）与历史订单（isHistory）
 */
public class OrderFragment extends BaseFragment<OrderListPresenter> implements OrderListView,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Public and true by default; when false, initView hides the order title bar and sets the
     * activity title to the history title instead of wiring the history entry. It therefore has to
     * be set before initView runs.
     */
    public boolean isMainTab = true;
    /**
     * Read from the "isHistory" argument; it is sent with every list request and hides the action
     * buttons on every row.
     */
    private boolean isHistory;
    private EmptyRecyclerView rcView;
    private RefreshLayout refreshLayout;
    private LinearLayout llEmpty;
    private TextView tvStartCity;
    private TextView tvEndCity;
    private RecyclerAdapter adapter;
    private RecyclerItems listData = new RecyclerItems();
    /**
     * The 1-based page of the latest request; onRefresh resets it to 1, onLoadMore raises it, and
     * a failed load-more steps it back.
     */
    private int pageIndex = 1;
    /**
     * A null code means no filter on that side; the all-cities button clears both codes.
     */
    private String startCountyCode;
    private String endCountyCode;
    //1 选发货城市 2 选收货城市
    private int citySide;
    /**
     * One picker is reused, and it is initialised and configured again each time city data
     * arrives.
     */
    private CityPickerView cityPicker = new CityPickerView();
    private View contentView;

    public static OrderFragment newInstance(Bundle bundle) {
        OrderFragment fragment = new OrderFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that find can look up views; initView relies on it being set here first.
        contentView = inflater.inflate(R.layout.logiso_fragment_order, container, false);
        return contentView;
    }

    @Override
    public void initPresenter() {
        presenter = new OrderListPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            isHistory = getArguments().getBoolean("isHistory");
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        rcView = find(R.id.rcView);
        refreshLayout = find(R.id.refreshLayout);
        llEmpty = find(R.id.llEmpty);
        tvStartCity = find(R.id.tvStartCity);
        tvEndCity = find(R.id.tvEndCity);
        if (isMainTab) {
            // The history entry is wired only on the main tab.
            find(R.id.tvOrderHistory).setOnClickListener(v ->
                    ARouter.getInstance().build("/logiso_app/HistoryOrderActivity").navigation());
        } else {
            find(R.id.llOrderTitle).setVisibility(View.GONE);
            activity.setTitle(R.string.order_history);
        }
        tvStartCity.setOnClickListener(v -> {
            citySide = 1;
            // Only records which side is being picked; the wheel opens in getCityDatasSuccess once
            // the presenter has the city data.
            presenter.getCityDatas();
        });
        tvEndCity.setOnClickListener(v -> {
            citySide = 2;
            presenter.getCityDatas();
        });
        find(R.id.tvCityAll).setOnClickListener(v -> {
            startCountyCode = null;
            endCountyCode = null;
            tvStartCity.setText(null);
            tvEndCity.setText(null);
            // autoRefresh triggers onRefresh, so the unfiltered list reloads from page 1.
            refreshLayout.autoRefresh();
        });
        rcView.setLayoutManager(new LinearLayoutManager(App.context));
        adapter = new RecyclerAdapter(activity, listData);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Keeps the footer right after the last row when there is no more data.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(int id) {
        // Unchecked cast: the caller's target type decides T, and a view of another type throws
        // ClassCastException at the assignment.
        return (T) contentView.findViewById(id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears a no-more-data or disabled footer left by the previous paging, so the new list
        // can page again.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        presenter.getOrderList(pageIndex, isHistory, startCountyCode, endCountyCode);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        // After pages 1 and 2 have loaded, this asks for page 3 with the same filters.
        presenter.getOrderList(pageIndex, isHistory, startCountyCode, endCountyCode);
    }

    @Override
    public void getOrderListSuccess(OrderListVo vo) {
        // The empty view is attached on the first response, whether success or failure.
        rcView.setEmptyView(llEmpty);
        if (pageIndex == 1) {
            // Page 1 replaces the list; later pages append to it.
            listData.clear();
        }
        if (vo != null && vo.getList() != null && vo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            listData.addItems(R.layout.logiso_item_order, vo.getList()).addOnBind(R.layout.logiso_item_order, new OnBindListener() {
                @Override
                public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payloads) {
                    bindOrder(holder, (OrderListVo.ListBean) data);
                }
            });
        } else {
            refreshLayout.finishRefresh(true);
            // An empty page after page 1, with rows already shown, marks the end with the
            // no-more-data footer. Otherwise load-more is switched off until onRefresh enables it
            // again.
            if (adapter.getItemCount() > 0 && pageIndex > 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // One full notify covers both the clearing and the appending.
        adapter.notifyDataSetChanged();
    }

    private void bindOrder(BaseViewHolder holder, final OrderListVo.ListBean bean) {
        holder.setText(R.id.tvOrderId, bean.getOrderId());
        holder.setText(R.id.tvGoodsName, bean.getGoodsName());
        holder.setText(R.id.tvCityStart, bean.getStartCityName());
        holder.setText(R.id.tvCityEnd, bean.getEndCityName());
        String none = getString(R.string.placeholder);
        // The order and waiting amounts fall back to the placeholder string when empty; the
        // dispatched amount is passed as is.
        holder.setText(R.id.tvAmount, getString(R.string.order_amount_format, TextUtils.isEmpty(bean.getOrderAmount()) ? none
                : bean.getOrderAmount(), bean.getDispatchAmount(), TextUtils.isEmpty(bean.getWaitDispatchAmount()) ? none : bean.getWaitDispatchAmount()));
        // Status "6" shows frozen, "2" shows done, and any other value shows running.
        boolean frozen = "6".equals(bean.getStatus());
        holder.setText(R.id.tvStatus, frozen ? R.string.order_state_frozen
                : "2".equals(bean.getStatus()) ? R.string.order_state_done : R.string.order_state_running);
        // 历史订单和已完成的订单不能冻结、派车
        holder.getChildView(R.id.llButtons).setVisibility(isHistory || "2".equals(bean.getStatus()) ? View.GONE : View.VISIBLE);
        // Frozen orders lose the dispatch button but keep the unfreeze button.
        holder.getChildView(R.id.tvDispatch).setVisibility(frozen ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvFreeze, frozen ? R.string.order_unfreeze : R.string.order_freeze);
        // Sends "1" to unfreeze a frozen order and "6" to freeze any other; freezeSuccess then
        // reloads the list.
        holder.getChildView(R.id.tvFreeze).setOnClickListener(v -> presenter.freeze(bean.getOrderId(), frozen ? "1" : "6"));
        holder.getChildView(R.id.tvDispatch).setOnClickListener(v -> ARouter.getInstance()
                .build("/logiso_app/DispatchActivity").withString("orderId", bean.getOrderId()).navigation());
        // A tap anywhere on the row's click layer opens the order detail.
        holder.getChildView(R.id.viewClick).setOnClickListener(v -> ARouter.getInstance()
                .build("/logiso_app/OrderDetailActivity").withString("orderId", bean.getOrderId()).navigation());
    }

    @Override
    public void getOrderFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // Undoes onLoadMore's increment so the next attempt asks for the same page: if page 3
        // fails, pageIndex goes back to 2 and the next load-more requests 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void getCityDatasSuccess() {
        // Rebuilt on each call so that the title matches the side recorded in citySide.
        cityPicker.init(activity);
        cityPicker.setConfig(new CityConfig.Builder()
                .title(getString(citySide == 1 ? R.string.order_start_city : R.string.order_end_city))
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .build());
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo area) {
                if (citySide == 1) {
                    // The county (area) code becomes the filter, while the label joins the city
                    // and county names.
                    startCountyCode = area.getCode();
                    tvStartCity.setText(city.getName() + area.getName());
                } else {
                    endCountyCode = area.getCode();
                    tvEndCity.setText(city.getName() + area.getName());
                }
                // A new filter reloads from page 1 through onRefresh.
                refreshLayout.autoRefresh();
            }
        });
        cityPicker.showCityPicker();
    }

    @Override
    public void freezeSuccess() {
        showToast(R.string.order_freeze_success);
        // Reloads so the row shows its new status and buttons.
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // 派车后订单的已派量、待派量变化
        if (event instanceof MessageEvent && ((MessageEvent) event).getMessageType() == 8199) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
