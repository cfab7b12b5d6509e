/*
 * Shows one paged list of settlement records inside a parent tab fragment, but only after finding
 * the matching settle entry in the signed-in user's permission menu. The refresh layout drives
 * paging: onRefresh and onLoadMore call the presenter with pageIndex, and the presenter answers
 * through getSettleListSuccess or getSettleFailure, which add rows to dataList and bind each row
 * partly through the presenter again. EventBus handlers change the shared filter state
 * (addressMessage, searchKey, selectLocked) and start a new refresh. ldType, read from the
 * arguments, picks the permission entry, the presenter query and the item layout. In selection
 * mode, checked rows can be submitted together once a pay password is entered.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.manager.UserManager;
import com.weldadex.logisticsowner.presenter.SettlePresenter;
import com.weldadex.logisticsowner.view.SettleView;
import com.weldadex.logisticsowner.utils.CommonDialog;
import com.weldadex.logisticsowner.utils.PayPasswordDialog;
import com.weldadex.logisticsowner.widget.SearchRequest;
import com.weldadex.logisticsowner.widget.ShipmentInfo;
import com.weldadex.network.paramvo.BatchApplymentParamVo;
import com.weldadex.network.vo.PermissionVo;
import com.weldadex.network.vo.SettleListVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.winspread.base.AppManager;
import com.winspread.base.BaseFragment;
import com.winspread.base.app.App;
import com.winspread.base.utils.ToastUtils;
import com.winspread.base.widget.EmptyRecyclerView;
import com.winspread.base.widget.recycler.BaseViewHolder;
import com.winspread.base.widget.recycler.RecyclerAdapter;
import com.winspread.base.widget.recycler.RecyclerItems;
import com.winspread.base.widget.recycler.OnBindListener;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettleFragment extends BaseFragment<SettlePresenter> implements SettleView, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvOrderEmpty)
    TextView tvOrderEmpty;
    /**
     * Stays null when the permission check fails, which is why the event handlers test it before
     * reloading.
     */
    private RecyclerAdapter adapter;
    /**
     * Address filter from the last ShipmentInfo event; null until one arrives, and passed with
     * every query.
     */
    private ShipmentInfo addressMessage;
    /**
     * 1-based page number; page 1 means a fresh load that replaces the rows instead of appending.
     */
    private int pageIndex = 1;
    /**
     * Passed to both queries and to row binding; the value 4 switches on the per-row enabling of
     * the settle button.
     */
    private int historyType = 0;
    /**
     * 0 selects getSettleList and logiso_item_settle; any other value selects getSettleTLTList and
     * logiso_item_settle_ld, and a different permission entry.
     */
    private int ldType = 0;
    /**
     * This page's index in the parent tabs, used when the total count is written into the parent's
     * tab title.
     */
    private int tabPosition;

    /**
     * Holds every loaded row across all pages and is the adapter's data, so clearing or adding
     * here changes what the list shows.
     */
    private RecyclerItems dataList = new RecyclerItems();
    /**
     * While true, getSettleListSuccess does not notify the adapter itself; notifyList clears it
     * once, and from then on every successful load notifies.
     */
    public boolean notifyPending = true;
    /**
     * Keyword filter; null means no keyword, since an empty search text is stored as null.
     */
    private String searchKey;

    /**
     * Arguments are set only for a non-null bundle; without them initView keeps 0 for history
     * type, list type and tab position.
     */
    public static SettleFragment newInstance(Bundle bundle) {
        SettleFragment fragment = new SettleFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.logiso_fragment_settle, container, false);
        return view;
    }

    @Override
    public void initPresenter() {
        presenter = new SettlePresenter();
        presenter.attachView(this, context);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Registration happens before the permission check, so events also arrive when the list
        // was never set up.
        EventBus.getDefault().register(this);
        // getInt gives 0 for a missing key, so an absent "isLD" means the plain settle list.
        if (getArguments() != null) {
            historyType = getArguments().getInt("isHistory");
            ldType = getArguments().getInt("isLD");
            tabPosition = getArguments().getInt("pos");
        }
        //是否有当前列表的结算权限
        boolean isExist = false;
        PermissionVo permissionVo = UserManager.getInstance().getPermissionVo();
        if (permissionVo != null) {
            // Takes the first top-level menu titled permission_settle and searches only its
            // children; the break ends the search there whether or not a matching child was found.
            for (PermissionVo.ChildBeanX childBeanX : permissionVo.getChild()) {
                if (getResources().getString(R.string.permission_settle).equals(childBeanX.getMenuTitle())) {
                    for (PermissionVo.ChildBeanX.ChildBean childBean : childBeanX.getChild()) {
                        // ldType 0 needs the permission_settle_list child, any other ldType the
                        // permission_settle_ld child.
                        if (ldType==0?getResources().getString(R.string.permission_settle_list).equals(childBean.getMenuTitle()):
                            getResources().getString(R.string.permission_settle_ld).equals(childBean.getMenuTitle())) {
                            isExist = true;
                        }
                    }
                    break;
                }
            }
        }
        // Without permission no adapter, listener or request is created; only the empty view with
        // the permission_no text shows.
        if (isExist) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.instance);
            rcView.setLayoutManager(linearLayoutManager);
            adapter = new RecyclerAdapter(context, dataList);
            rcView.setAdapter(adapter);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
            // autoRefresh fires onRefresh, which requests page 1.
            refreshLayout.autoRefresh();
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            tvOrderEmpty.setText(getResources().getString(R.string.permission_no));

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // An earlier empty page may have set no-more-data or turned load-more off, so both are
        // undone before page 1 is requested.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        if (ldType == 0) {
            presenter.getSettleList(pageIndex, historyType, searchKey, addressMessage);
        } else {
            presenter.getSettleTLTList(pageIndex, historyType, searchKey, addressMessage);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request. getSettleFailure moves it back if the request fails.
        pageIndex++;
        if (ldType == 0) {
            presenter.getSettleList(pageIndex, historyType, searchKey, addressMessage);
        } else {
            presenter.getSettleTLTList(pageIndex, historyType, searchKey, addressMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddressMsg(ShipmentInfo addressMessage) {
        if (addressMessage != null) {
            this.addressMessage = addressMessage;
        }
        if (adapter == null) {
            return;
        }
        refreshLayout.autoRefresh();
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchMsg(SearchRequest searchRequest) {
        if (searchRequest != null) {
            // Only requests whose source is 8210 change searchKey, and an empty text clears it;
            // requests from other sources still trigger a reload with the current key.
            if (searchRequest.getFrom() == 8210) {
                if (searchRequest.getSearchMsg().equals("")) {
                    searchKey = null;
                } else {
                    searchKey = searchRequest.getSearchMsg();
                }
            }
        }
        if (adapter == null) {
            return;
        }
        refreshLayout.autoRefresh();
        dataList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getSettleListSuccess(SettleListVo data) {
        // The empty view is attached only once a response arrives, success or failure.
        rcView.setEmptyView(llEmpty);
        if (pageIndex == 1) {
            dataList.clear();
        }
        // Writes the total count into the parent's tab title at tabPosition; the cast needs the
        // parent to be a SettleTabFragment.
        if (data != null) {
            ((SettleTabFragment) getParentFragment()).setTitle(tabPosition, String.valueOf(data.getTotal()));

        }
        // A non-empty page ends both animations as successful and appends its rows with a bind
        // listener for that layout.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            if (ldType == 0) {
                // Binding first lets presenter.setList fill the row, then this listener sets the
                // settle button and the check icon from the fragment's own state.
                dataList.addItems(R.layout.logiso_item_settle, data.getList())
                        .addOnBind(R.layout.logiso_item_settle, new OnBindListener() {
                            @Override
                            public void onBindChildViewData(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
                                presenter.setList(ldType,holder, (SettleListVo.ListBean) item, position, payloads,historyType);
                                TextView tvSettle = (TextView) holder.getChildView(R.id.tvSettle);
                                ImageView ivCheck = (ImageView) holder.getChildView(R.id.ivCheck);
                                // In selection mode every row's settle button is disabled and its
                                // check icon shown.
                                if (selectLocked) {
                                    tvSettle.setEnabled(false);
                                    tvSettle.setClickable(false);
                                    ivCheck.setVisibility(View.VISIBLE);
                                } else {
                                    // Outside selection mode, for historyType 4 rows whose
                                    // getBatchPayStatus is not 1, the button is enabled unless
                                    // getPayApplyFlag is 2; for other rows this listener leaves
                                    // the button state unchanged.
                                    if (historyType == 4 && ((SettleListVo.ListBean) item).getBatchPayStatus() != 1) {
                                        if (((SettleListVo.ListBean) item).getPayApplyFlag() == 2) {//已申请
                                            tvSettle.setClickable(false);
                                            tvSettle.setEnabled(false);
                                        } else {
                                            tvSettle.setClickable(true);
                                            tvSettle.setEnabled(true);
                                        }
                                    }
                                    ivCheck.setVisibility(View.GONE);
                                }
                                // The icon is set from the model's isCheck on every bind, so a
                                // recycled view never keeps another row's icon.
                                if (((SettleListVo.ListBean) item).isCheck()) {
                                    ivCheck.setBackgroundResource(R.mipmap.gender_checked);
                                } else {
                                    ivCheck.setBackgroundResource(R.mipmap.gender_unchecked);
                                }
                                LinearLayout llItem = (LinearLayout) holder.getChildView(R.id.llItem);
                                com.liys.doubleclicklibrary.a_2.hookView(llItem);
                                llItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Tapping toggles isCheck, except that a row with
                                        // getPayApplyFlag 2 always ends unchecked, and in
                                        // selection mode also shows a toast; e.g. tapping an
                                        // unchecked row with flag 2 leaves it unchecked.
                                        if (((SettleListVo.ListBean) item).isCheck()||((SettleListVo.ListBean) item).getPayApplyFlag() == 2) {
                                            ((SettleListVo.ListBean) item).setCheck(false);
                                            ivCheck.setBackgroundResource(R.mipmap.gender_unchecked);
                                            if (((SettleListVo.ListBean) item).getPayApplyFlag() == 2) {//已申请
                                                if (selectLocked)   showToast("已申请的运单不可再选择");
                                            }
                                        } else {
                                            ((SettleListVo.ListBean) item).setCheck(true);
                                            ivCheck.setBackgroundResource(R.mipmap.gender_checked);
                                        }
                                        // Rebinding the row reapplies the icon and button rules
                                        // above.
                                        adapter.notifyItemChanged(position);
                                    }
                                });
                            }
                        });
            } else {
                dataList.addItems(R.layout.logiso_item_settle_ld, data.getList())
                        .addOnBind(R.layout.logiso_item_settle_ld, new OnBindListener() {
                            @Override
                            public void onBindChildViewData(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
                                TextView tvSettle = (TextView) holder.getChildView(R.id.tvSettle);
                                // For historyType 4 the button is disabled only when getStatus is
                                // nonzero and getPayApplyFlag is 2; in every other case it is
                                // enabled. presenter.setList runs afterwards to fill the rest of
                                // the row.
                                if (historyType == 4) {
                                    if (((SettleListVo.ListBean) item).getStatus() != 0) {
                                        if (((SettleListVo.ListBean) item).getPayApplyFlag() == 2) {//已申请
                                            holder.getChildView(R.id.tvSettle).setEnabled(false);
                                            holder.getChildView(R.id.tvSettle).setClickable(false);
                                        } else {
                                            holder.getChildView(R.id.tvSettle).setEnabled(true);
                                            holder.getChildView(R.id.tvSettle).setClickable(true);
                                        }
                                    } else {
                                        holder.getChildView(R.id.tvSettle).setEnabled(true);
                                        holder.getChildView(R.id.tvSettle).setClickable(true);
                                    }
                                } else {
                                    holder.getChildView(R.id.tvSettle).setEnabled(true);
                                    holder.getChildView(R.id.tvSettle).setClickable(true);
                                }
                                presenter.setList(ldType,holder, (SettleListVo.ListBean) item, position, payloads,historyType);

                            }
                        });
            }
        } else {
            // A null or empty page still ends the refresh animation as successful.
            refreshLayout.finishRefresh(true);

            if (pageIndex == 1) {
                dataList.clear();
            }
            // If rows from earlier pages remain, the footer shows no-more-data; if the list is
            // empty, load-more is turned off until the next onRefresh turns it back on. E.g. page
            // 3 returns nothing after 20 rows were loaded, so the footer shows no-more-data.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Until notifyList has run, the adapter is not told about the new rows here.
        if (!notifyPending) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getSettleFailure() {
        // Both animations finish as failed. Loaded rows stay, and pageIndex goes back to the last
        // page that loaded.
        rcView.setEmptyView(llEmpty);
        // E.g. loading page 3 fails: pageIndex goes from 3 to 2, so the next load-more asks for
        // page 3 again; a failed page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void hasNoPassword() {
        // Built on the foreground activity. Confirm opens the pay-password setup route; the
        // negative button only dismisses.
        CommonDialog.ConfirmDialogBuilder builder = new CommonDialog.ConfirmDialogBuilder(AppManager.getForegroundActivity());
        builder.setTitle(App.instance.getResources().getString(R.string.dialog_title))
                .setMessage(R.string.settle_pay_no_pwd)
                .setLineShow(true)
                .setPositive(App.instance.getResources().getString(R.string.confirm), (dialog, which) -> {
                    dialog.dismiss();
                    ARouter.getInstance().build("/logiso_app/SetPayPwdActivity")
                            .navigation();
                }).setNegative((dialog, which) -> dialog.dismiss());

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void batchApplyment() {
        // Reloads from page 1 once the presenter reports the batch application.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void rejectWayBill() {
        // Reloads from page 1 once the presenter reports the rejection.
        refreshLayout.autoRefresh();
    }

    /**
     * One-shot: the first call with an adapter notifies it and clears notifyPending, so later
     * calls do nothing.
     */
    public void notifyList() {
        if (adapter != null && notifyPending) {
            notifyPending = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set and cleared by message types 8209 and 8212; row binding reads it to pick the
     * selection-mode look.
     */
    boolean selectLocked = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            // Message types without a case are ignored; 8195 only reloads.
            switch (((MessageEvent) event).getMessageType()) {
                case 8195:
                    refreshLayout.autoRefresh();
                    break;
                case 8209://进入勾选模式
                    // The reload rebinds every row, which applies the selection-mode button and
                    // icon rules.
                    selectLocked = true;
                    refreshLayout.autoRefresh();
                    break;
                case 8212://退出勾选模式
                    selectLocked = false;
                    refreshLayout.autoRefresh();
                    break;
                case 8211://批量申请已勾选的结算单
                    // Batch submission applies only to the ldType 0 list; other lists ignore this
                    // message.
                    if (ldType == 0) {
                        final List<BatchApplymentParamVo.MsPayVoList> selected = new ArrayList<BatchApplymentParamVo.MsPayVoList>();
                        // Collects the id card and waybill id of every checked row across all
                        // loaded pages; each item is cast to SettleListVo.ListBean.
                        for (int i = 0; i < dataList.getItems().size(); i++) {
                            if (((SettleListVo.ListBean) dataList.getItems().get(i)).isCheck()) {
                                BatchApplymentParamVo.MsPayVoList msPayVoList = new BatchApplymentParamVo.MsPayVoList();
                                msPayVoList.setIdCard(((SettleListVo.ListBean) dataList.getItems().get(i)).getSkrIdCard());//身份证号
                                msPayVoList.setWaybillId(((SettleListVo.ListBean) dataList.getItems().get(i)).getWaybillId());//运单id
                                selected.add(msPayVoList);
                            }
                        }
                        // With fewer than two checked rows a toast is shown and no password dialog
                        // opens.
                        if (selected.size() < 2) {
                            ToastUtils.showShortlToast("至少勾选两条结算单");
                            return;
                        }
                        PayPasswordDialog payPasswordDialog = new PayPasswordDialog(AppManager.getForegroundActivity());
                        payPasswordDialog.setTitle("支付密码");
                        payPasswordDialog.setOnPositiveClickListener(new PayPasswordDialog.OnPasswordResultListener() {
                            @Override
                            public void onResult(String password) {
                                // The request goes out only when the login has a company; its
                                // company id is sent with the selected rows and the entered
                                // password.
                                if (UserManager.getInstance().getLoginVo() != null && UserManager.getInstance().getLoginVo().getCompany() != null) {
                                    String cbCompanyCode = UserManager.getInstance().getLoginVo().getCompany().getCompanyId();
                                    presenter.batchApplyment(cbCompanyCode, selected, password);
                                }
                            }
                        });
                        payPasswordDialog.setCanceledOnTouchOutside(true);
                        payPasswordDialog.setCancelable(true);
                        payPasswordDialog.show();
                    }
                    break;
            }
        }

    }

}
