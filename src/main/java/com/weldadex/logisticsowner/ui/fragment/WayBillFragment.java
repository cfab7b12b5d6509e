/*
 * Shows a paged, pull-to-refresh list of waybills, filtered by order, status, keyword and vehicle
 * audit and car status. Arguments are read first; initView then checks the stored permission tree,
 * and only with the waybill-list permission builds the adapter and starts an automatic refresh,
 * otherwise showing the no-permission message. Each refresh restarts at page 1 and asks the
 * presenter for data, which answers through getWayBillListSuccess or getWayBillListFailure, while
 * load-more asks for the next page. Search input, EventBus messages and the presenter's cancel,
 * contract and payment callbacks clear the rows and trigger a new refresh.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.presenter.WayBillListPresenter;
import com.weldadex.logisticsowner.view.WayBillListView;
import com.weldadex.logisticsowner.widget.SearchRequest;
import com.weldadex.logisticsowner.widget.VehicleStatusInfo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.WayBillListVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单列表.
 */
public class WayBillFragment extends BaseFragment<WayBillListPresenter> implements WayBillListView,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvOrderEmpty)
    TextView tvOrderEmpty;
    @BindView(R.id.waybillInputText)
    CleanableEditView waybillInputText;

    private RecyclerAdapter adapter;
    /**
     * 1-based page sent to the presenter; onRefresh sets it to 1, onLoadMore raises it before
     * requesting, and a failure lowers it again so a retried load asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Passed both to the list request and to every row bind; set to 1 only when the "isHistory"
     * argument is true, otherwise it stays 0.
     */
    private int isHistory = 0;
    private String orderId;//订单id
    private String orderWayBill;//订单号
    private String status;//状态
    private RecyclerItems listData = new RecyclerItems();
    /**
     * Starts true; the first notifyList call refreshes the adapter and sets it false, after which
     * each successful load notifies the adapter itself.
     */
    public boolean canNotify = true;//为true时notifyList才刷新一次
    /**
     * Tab index from the "pos" argument, used to put this list's total into the parent tab title.
     */
    private int position;//区分哪一个
    /**
     * Null means no keyword filter; set by the search box or a SearchRequest event.
     */
    private String searchKeyword;
    /**
     * Empty strings until a VehicleStatusInfo event supplies the vehicle filters.
     */
    private String auditStatus = "";
    private String carStatus = "";

    /**
     * A null bundle leaves the fragment without arguments, so initArguments keeps orderId,
     * orderWayBill and status null and position at 0.
     */
    public static WayBillFragment newInstance(Bundle bundle) {
        WayBillFragment fragment = new WayBillFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initArguments() {
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            orderWayBill = getArguments().getString("orderWayBill");
            status = getArguments().getString("status");
            position = getArguments().getInt("pos");
        }
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the fragment's lifetime.
        EventBus.getDefault().register(this);
        boolean hasPermission = false;
        PermissionVo bean = UserManager.getInstance().getPermissionVo();
        if (bean != null) {
            List<PermissionVo.ChildBeanX> child = bean.getChild();
            // The list permission must be a child of the first top-level menu whose title equals
            // the waybill permission string; if the stored permission object is null,
            // hasPermission stays false.
            for (PermissionVo.ChildBeanX childBeanX : child) {
                if (getResources().getString(R.string.permission_waybill).equals(childBeanX.getMenuTitle())) {
                    List<PermissionVo.ChildBeanX.ChildBean> child1 = childBeanX.getChild();
                    for (PermissionVo.ChildBeanX.ChildBean childBean : child1) {
                        if (getResources().getString(R.string.permission_waybill_list).equals(childBean.getMenuTitle())) {
                            hasPermission = true;
                            break;
                        }
                    }
                    // 只看第一个运单菜单
                    break;
                }
            }
        }
        // The adapter, the refresh listeners and the first load are set up only on this branch,
        // which is why later code checks adapter for null.
        if (hasPermission) {
            if (getArguments() != null && getArguments().getBoolean("isHistory")) {
                isHistory = 1;//历史运单
            } else if (getArguments() == null || orderId == null) {
                isHistory = 0;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.context);
            rcView.setLayoutManager(linearLayoutManager);

            adapter = new RecyclerAdapter(activity, listData);
            rcView.setAdapter(adapter);

            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);//刷新
            refreshLayout.setOnLoadMoreListener(this);
            // autoRefresh makes the layout call onRefresh, which loads page 1 with the current
            // filters.
            refreshLayout.autoRefresh();

        }else {
            // Without permission the empty view shows the no-permission text and no request is
            // made.
            llEmpty.setVisibility(View.VISIBLE);
            tvOrderEmpty.setText(getResources().getString(R.string.permission_no));
        }
        //输入关键字
        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when the box becomes empty, for example through its clear button, so the
                // unfiltered list reloads without pressing search.
                if (TextUtils.isEmpty(s.toString())) {
                    searchKeyword = null;
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        waybillInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so input made only of spaces counts as no keyword.
                    String inputText = waybillInputText.getText().toString().trim();
                    if (TextUtils.isEmpty(inputText)) {
                        searchKeyword = null;
                    } else {
                        searchKeyword = inputText;
                    }
                    refreshLayout.autoRefresh();
                    // Rows are cleared at once so old results do not stay visible while the
                    // refresh request runs.
                    listData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Returning false leaves the action to default handling as well.
                return false;
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_waybill, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new WayBillListPresenter();
        presenter.attachView(this, activity);
    }

    //取消运单成功
    @Override
    public void cancleSuccess() {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchMsg(SearchRequest request) {
        if (request != null) {
            // An empty message clears the keyword; a null request keeps the previous keyword but
            // still reloads.
            if (request.getSearchMsg().equals("")) {
                searchKeyword = null;
            } else {
                searchKeyword = request.getSearchMsg();
            }
        }
        refreshLayout.autoRefresh();
        listData.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStatusMsg(VehicleStatusInfo statusInfo) {
        // A null event keeps the previous filters but still reloads.
        if (statusInfo != null) {
            auditStatus = statusInfo.getAuditStatus();
            carStatus = statusInfo.getCarStatus();
        }
        refreshLayout.autoRefresh();
        listData.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    //获取运单数据失败
    @Override
    public void getWayBillListFailure() {
        // Undoes the increment made in onLoadMore, and page 1 is never lowered. Example: loading
        // page 3 fails, pageIndex returns to 2, and the next load-more asks for page 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        rcView.setEmptyView(llEmpty);
        // Both finish calls with false end whichever animation, refresh or load-more, started the
        // request.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    //获取数据成功
    @Override
    public void getWayBillListSuccess(WayBillListVo vo) {
        rcView.setEmptyView(llEmpty);
        // Page 1 replaces the list; later pages append to it.
        if (pageIndex == 1) {
            listData.clear();
        }
        if (vo != null) {
            // The total, not the page size, is shown in the parent tab at this fragment's
            // position.
            if (getParentFragment() instanceof WayBillTabFragment) {
                ((WayBillTabFragment) getParentFragment()).setTitle(position, String.valueOf(vo.getTotal()));
            }
        }
        if (vo != null && vo.getList() != null && vo.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each item is bound through the presenter, which gets the row data, its position, the
            // payload and the isHistory flag.
            listData.addItems(R.layout.logiso_item_waybill, vo.getList())
                    .addOnBind(R.layout.logiso_item_waybill, new OnBindListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder holder, Object data, int position, List<Object> payload) {
                            presenter.setList(holder, (WayBillListVo.ListBean) data, position, payload, isHistory);
                        }
                    });
        } else {//无数据
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                listData.clear();
            }
            // Rows left from earlier pages mean the end was reached, so the footer shows no more
            // data; an empty first page instead disables load-more until onRefresh enables it
            // again.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);//加载不可用
            }
        }
        // Once notifyList has run, each successful load notifies the adapter here.
        if (!canNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    //刷新列表
    public void notifyList() {
        // Acts only on the first call; later calls do nothing.
        if (adapter != null && canNotify) {
            canNotify = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and re-enables load-more, which an empty page may have
        // disabled, before restarting from page 1.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        presenter.getWayBillList(pageIndex, isHistory, orderId, orderWayBill,
                searchKeyword, status, auditStatus, carStatus);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page goes up before the request; getWayBillListFailure rolls it back if the request
        // fails.
        pageIndex++;
        presenter.getWayBillList(pageIndex, isHistory, orderId, orderWayBill,
                searchKeyword, status, auditStatus, carStatus);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    //修改合同成功
    @Override
    public void updateContractSuccess() {
        showToast("修改成功");
        // Reloads from page 1 so the changed contract is shown.
        refreshLayout.autoRefresh();
        listData.clear();
        adapter.notifyDataSetChanged();
    }

    //货值支付成功
    @Override
    public void goodsValuePaySuccess() {
        // Reloads from page 1 so the paid waybill shows its new state.
        refreshLayout.autoRefresh();
        listData.clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Events that are not MessageEvents are ignored; each of the three message types handled
        // below clears the rows and reloads, and other types do nothing.
        if (event instanceof MessageEvent) {
            int res = ((MessageEvent) event).getMessageType();
            switch (res) {
                case 8194:
                    refreshLayout.autoRefresh();
                    listData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8199:
                    refreshLayout.autoRefresh();
                    listData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 8201:
                    refreshLayout.autoRefresh();
                    listData.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

}
