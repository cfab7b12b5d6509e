/*
 * Hosts a tabbed waybill list. initData picks the tab titles, and initView builds one
 * WayBillFragment page per title, attaches the pages through a FragmentPagerAdapter to a ViewPager
 * linked to the TabLayout, and wires the search box and two status filter popups. Filter and
 * search choices are never handed to the pages directly; they are posted on the default EventBus
 * as VehicleStatusInfo and SearchRequest objects. The "isHistory" argument switches between a
 * two-tab history layout with a back button and a six-tab main layout with filters and a history
 * link. Callers can later show counts on tabs with setTitle and call notifyList on the visible
 * page with refresh.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.widget.SearchRequest;
import com.weldadex.logisticsowner.widget.VehicleStatusInfo;
import com.winspread.base.BaseFragment;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WayBillTabFragment extends BaseFragment {

    /**
     * Pages in tab order, so entry i must match tab i and the "pos" stored in that page's bundle.
     * It is filled once in initView and shared by reference with the pager adapter.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Base tab labels without counts; initView and setTitle append a count in parentheses to these
     * when setting the visible text.
     */
    private String[] tabTitles;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.m7.imkfsdk.R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(com.weldadex.bankselect.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvHistory)
    TextView tvHistory;
    @BindView(R.id.waybillInputText)
    CleanableEditView waybillInputText;
    @BindView(R.id.tvAuditStatus)
    TextView tvAuditStatus;
    @BindView(R.id.tvCarStatus)
    TextView tvCarStatus;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    /**
     * Selected filter codes: "" for the first (all) entry, otherwise "1" to "3" by list position.
     */
    private String auditStatus;
    private String carStatus;
    /**
     * One event object is reused for every filter post, so each post carries both codes. Picking
     * an audit status keeps the car code chosen earlier, and the reverse.
     */
    VehicleStatusInfo filterEvent = new VehicleStatusInfo();

    /**
     * Arguments are attached only when given; with a null bundle getArguments() stays null and the
     * fragment uses the main, non-history layout.
     */
    public static WayBillTabFragment newInstance(Bundle bundle) {
        WayBillTabFragment fragment = new WayBillTabFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Forwards every result to all pages, not only the visible one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments!=null){
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The path string must match the route registered for the history activity, or navigation
     * finds no target.
     */
    @OnClick(R.id.tvHistory)
    public void onHistoryClick(View view) {
        ARouter.getInstance().build( "/logiso_app/HistoryWayBillActivity").navigation();
    }
    /**
     * Both filter rows share this handler and are told apart by view id; each opens a popup
     * anchored at llArea over the pager.
     */
    @OnClick({R.id.rlAuditStatus, R.id.rlCarStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlAuditStatus:
                List<String> andStatus= new ArrayList<>();
                andStatus.add("全部");
                andStatus.add("待审核");
                andStatus.add("审核通过");
                andStatus.add("审核驳回");
                new PopupHelper().showTopPops(WayBillTabFragment.this.activity, andStatus, auditStatus, llArea, viewPager,new PopupHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(String status) {
                        // Labels map to codes by list position: the second to fourth give "1", "2"
                        // and "3" and show the label itself, while the first (all) or any other
                        // label gives "" and restores the default row text. For example, choosing
                        // the third audit label sets auditStatus to "2".
                        if ("待审核".equals(status)) {
                            auditStatus = "1";
                            tvAuditStatus.setText(status);
                        } else if ("审核通过".equals(status)) {
                            auditStatus = "2";
                            tvAuditStatus.setText(status);
                        } else if ("审核驳回".equals(status)) {
                            auditStatus = "3";
                            tvAuditStatus.setText(status);
                        }  else {
                            auditStatus = "";
                            tvAuditStatus.setText(R.string.audit_status);
                        }
                        // Only the audit field changes here; the car field keeps its last value,
                        // so subscribers always get the combined filter.
                        filterEvent.setAuditStatus(auditStatus);
                        EventBus.getDefault().post(filterEvent);
                    }
                });

                break;
            case R.id.rlCarStatus:
                List<String> carStatusList= new ArrayList<>();
                carStatusList.add("全部");
                carStatusList.add("待认证");
                carStatusList.add("已认证");
                carStatusList.add("已驳回");
                new PopupHelper().showTopPops(WayBillTabFragment.this.activity, carStatusList, carStatus, llArea, viewPager ,new PopupHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(String status) {
                        if ("待认证".equals(status)) {
                            carStatus = "1";
                            tvCarStatus.setText(status);
                        } else if ("已认证".equals(status)) {
                            carStatus = "2";
                            tvCarStatus.setText(status);
                        } else if ("已驳回".equals(status)) {
                            carStatus = "3";
                            tvCarStatus.setText(status);
                        } else {
                            carStatus = "";
                            tvCarStatus.setText(R.string.car_status);
                        }
                        // Same rule as the audit row: only the car field changes before
                        // filterEvent is posted again.
                        filterEvent.setCarStatus(carStatus);
                        EventBus.getDefault().post(filterEvent);
                    }
                });
                break;
        }
    }

    /**
     * The size check keeps get() in range, for example when called before initView has filled the
     * list (size 0), and the null check covers a pager that is not yet bound.
     */
    public void refresh() {
        if (fragments != null && viewPager != null && fragments.size() > viewPager.getCurrentItem()) {
            WayBillFragment fragment = (WayBillFragment) fragments.get(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.notifyList();
            }
        }
    }

    /**
     * For example, pos 2 with title "7" shows tabTitles[2] + "(7)". pos must be below both
     * tabTitles.length and the TabLayout's tab count, and tabLayout must already be bound.
     */
    public void setTitle(int pos, String title) {
        tabLayout.getTabAt(pos).setText(tabTitles[pos] + "(" + title + ")");
    }

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.logiso_fragment_waybill_tab, container, false);
    }

    @Override
    protected void initData() {
        // The fallback below runs only while tabTitles is still null or empty, so the six main
        // labels are used whenever "isHistory" is absent or false.
        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            tabTitles = new String[]{
                    getString(R.string.order_status7),
                    getString(R.string.order_status8),
            };
        }
        if (tabTitles == null || tabTitles.length == 0) {
            tabTitles = new String[]{
                    getString(R.string.order_status1),
                    getString(R.string.order_status2),
                    getString(R.string.order_status3),
                    getString(R.string.order_status4),
                    getString(R.string.order_status5),
                    getString(R.string.order_status6),
            };
        }
    }

    /**
     * Expects initData to have filled tabTitles already, because both tab loops below iterate over
     * it.
     */
    @Override
    protected void initView() {
        tvHistory.setText(getResources().getString(R.string.waybill_history_title));
        // History mode shows a back button that finishes the host activity and hides the history
        // link and the filter row. It also posts a VehicleStatusInfo with no fields set.
        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            imgbtnBack.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.waybill_history_title));
            tvHistory.setVisibility(View.GONE);
            llArea.setVisibility(View.GONE);
            EventBus.getDefault().post(new VehicleStatusInfo());
            imgbtnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });

            // Fixed mode lays the two history tabs across the width, while the six main tabs
            // scroll instead.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            llArea.setVisibility(View.VISIBLE);
            imgbtnBack.setVisibility(View.GONE);
            tvTitle.setText(getResources().getString(R.string.main_waybill));
            tvHistory.setVisibility(View.VISIBLE);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // Two history pages with status codes "5" and "6"; their pos values 0 and 1 line up with
        // the two history titles.
        if (getArguments() != null && getArguments().getBoolean("isHistory")) {
            Bundle orderWaitDatePayBundle = new Bundle();
            orderWaitDatePayBundle.putBoolean("isHistory", true);
            orderWaitDatePayBundle.putString("status", "5");
            orderWaitDatePayBundle.putInt("pos", 0);
            WayBillFragment orderWaitDatePayFragment = WayBillFragment.newInstance(orderWaitDatePayBundle);
            // In each mode exactly one page has canNotify switched off: the first history page
            // here, and the second main page below.
            orderWaitDatePayFragment.canNotify = false;
            fragments.add(orderWaitDatePayFragment);
            Bundle orderCompleteBundle = new Bundle();
            orderCompleteBundle.putBoolean("isHistory", true);
            orderCompleteBundle.putString("status", "6");
            orderCompleteBundle.putInt("pos", 1);
            fragments.add(WayBillFragment.newInstance(orderCompleteBundle));
        }

        // Runs only when the history branch added nothing, so the list never mixes modes. The
        // first page gets no status, and pages 1 to 5 get status "0" to "4", one less than their
        // pos.
        if (fragments == null || fragments.size() == 0) {
            Bundle allOrderBundle = new Bundle();
            allOrderBundle.putInt("pos", 0);
            fragments.add(WayBillFragment.newInstance(allOrderBundle));
            Bundle orderWaitDatePayBundle = new Bundle();
            orderWaitDatePayBundle.putString("status", "0");
            orderWaitDatePayBundle.putInt("pos", 1);
            WayBillFragment orderWaitDatePayFragment = WayBillFragment.newInstance(orderWaitDatePayBundle);
            orderWaitDatePayFragment.canNotify = false;
            fragments.add(orderWaitDatePayFragment);
            Bundle orderWaitPayBundle = new Bundle();
            orderWaitPayBundle.putString("status", "1");
            orderWaitPayBundle.putInt("pos", 2);
            fragments.add(WayBillFragment.newInstance(orderWaitPayBundle));
            Bundle orderWaitAssignedBundle = new Bundle();
            orderWaitAssignedBundle.putString("status", "2");
            orderWaitAssignedBundle.putInt("pos", 3);
            fragments.add(WayBillFragment.newInstance(orderWaitAssignedBundle));
            Bundle orderCompleteBundle = new Bundle();
            orderCompleteBundle.putString("status", "3");
            orderCompleteBundle.putInt("pos", 4);
            fragments.add(WayBillFragment.newInstance(orderCompleteBundle));
            Bundle orderCancelBundle = new Bundle();
            orderCancelBundle.putString("status", "4");
            orderCancelBundle.putInt("pos", 5);
            fragments.add(WayBillFragment.newInstance(orderCancelBundle));
        }

        // One placeholder tab per title is added before the pager is linked; visible labels are
        // set only in the loop after the adapter is attached.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // autoRefresh is false, so the TabLayout does not rebuild its tabs on later adapter data
        // changes.
        tabLayout.setupWithViewPager(viewPager, false);
        WayBillPagerAdapter mAdapter = new WayBillPagerAdapter(fragments, getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // With six pages, a limit of 5 keeps every page retained: from any page the farthest one
        // is at most 5 positions away.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each tab switch calls notifyList on the newly selected page; the cast relies on
                // every entry being a WayBillFragment.
                WayBillFragment fragment = (WayBillFragment) fragments.get(position);
                if (fragment != null) {
                    fragment.notifyList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Every tab starts as its label plus "(0)" until setTitle replaces the count.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i] + "(0)");
        }
        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box posts an empty SearchRequest at once, without waiting for the
                // search key.
                if (TextUtils.isEmpty(s.toString())) {
                    SearchRequest searchRequest = new SearchRequest();
                    searchRequest.setSearchMsg("");
                    EventBus.getDefault().post(searchRequest);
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
                    // Trimming means input of only spaces is posted as "", the same as a cleared
                    // box.
                    String searchMsg = waybillInputText.getText().toString().trim();
                    SearchRequest searchRequest = new SearchRequest();
                    if (TextUtils.isEmpty(searchMsg)) {
                        searchRequest.setSearchMsg("");
                    } else {
                        searchRequest.setSearchMsg(searchMsg);
                    }
                    EventBus.getDefault().post(searchRequest);
                    // The keyboard is hidden only after a search action, not when the box is
                    // cleared by typing.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(waybillInputText.getWindowToken(), 0);

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

    @Override
    public void initPresenter() {
    }

    /**
     * Serves pages straight from the shared list, so getCount follows its current size.
     * getPageTitle is not overridden, so tab text comes only from the explicit setText calls.
     */
    public class WayBillPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public WayBillPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
