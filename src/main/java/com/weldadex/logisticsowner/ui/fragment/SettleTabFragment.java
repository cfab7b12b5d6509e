/*
 * Builds the settlement screen: a tab strip over a ViewPager holding two SettleFragment pages, a
 * waybill search box, a filter popup, and a header whose left and right text buttons switch a
 * batch settlement mode. The pages receive only activity results and notifyList calls directly.
 * Search text, filter values and batch mode changes are posted on the default EventBus as
 * SearchRequest, ShipmentInfo and MessageEvent objects. searchParams is one shared filter object
 * that the back button, the right button and the filter popup all reset or replace. initView reads
 * the titles array built in initData, so initData must run first.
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
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lljjcoder.style.citylist.widget.CleanableEditView;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.utils.PopupHelper;
import com.weldadex.logisticsowner.widget.SearchRequest;
import com.weldadex.logisticsowner.widget.ShipmentInfo;
import com.winspread.base.BaseFragment;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SettleTabFragment extends BaseFragment {
    @BindView(R.id.imgFilter)
    ImageView imgFilter;
    @BindView(R.id.llFiltter)
    LinearLayout llFiltter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filter values shared by the popup and the reset paths. Every initData call recreates it
     * empty, and choosing a filter in the popup replaces the object rather than changing it in
     * place.
     */
    private ShipmentInfo searchParams;
    private String[] titles;
    /**
     * The pager adapter reads this same list instance, so pages must be added before the adapter
     * is set. It stays empty when the fragment has no arguments, and onActivityResult then
     * forwards to nobody.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvHistory;
    @BindView(R.id.tvleft)
    TextView tvleft;
    // when true, tvRight confirms the batch settlement instead of opening the settled list
    private boolean batchConfirming = false;
    // true while batch selection mode is off
    private boolean batchIdle = true;

    @BindView(R.id.waybillInputText)
    CleanableEditView waybillInputText;
    /**
     * Read from the isHistory argument and passed on unchanged to both pages; it is 0 when the key
     * is absent.
     */
    private int historyType;

    /**
     * With null extras no arguments are set, and initView then skips building the tabs and pages
     * altogether, leaving only the search box wired.
     */
    public static SettleTabFragment newInstance(Bundle extras) {
        SettleTabFragment fragment = new SettleTabFragment();
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments != null) {
            for (BaseFragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.logiso_fragment_settle_tab, container, false);
        return rootView;
    }

    @Override
    protected void initData() {
        // Titles are built only once. The tab loops and setTitle index into this array, and its
        // two entries match the two pages created in initView.
        if (titles == null || titles.length == 0) {
            titles = new String[]{getString(R.string.goods_src_handle_msg1), getString(R.string.goods_src_handle_msg2)};
        }
        searchParams = new ShipmentInfo();

    }

    @Override
    protected void initView() {
        tvTitle.setText(getResources().getString(R.string.main_settle));
        tvHistory.setText(getResources().getString(R.string.settled_waybill_list));
        tvleft.setText("批量结算");
        tvleft.setTextColor(getResources().getColor(R.color.white));

        if (getArguments() != null) {
            // getInt returns 0 when the key is missing, which falls into the normal settlement
            // branch below.
            historyType = getArguments().getInt("isHistory");
            // 5: opened as the settled waybill list
            if (historyType == 5) {
                imgbtnBack.setVisibility(View.VISIBLE);
                tvTitle.setText(getResources().getString(R.string.settled_waybill_list));
                tvHistory.setVisibility(View.GONE);
                imgbtnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchParams.setEndAddress("");
                        searchParams.setStartAddress("");
                        searchParams.setPhone("");
                        searchParams.setPlatNum("");
                        searchParams.setApplyStatus(null);
                        EventBus.getDefault().post(searchParams);
                        waybillInputText.setText("");

                        SearchRequest searchRequest = new SearchRequest();
                        searchRequest.setFrom(8210);
                        searchRequest.setSearchMsg("");
                        EventBus.getDefault().post(searchRequest);
                        activity.finish();
                    }
                });
            } else {
                imgbtnBack.setVisibility(View.GONE);
                tvTitle.setText(getResources().getString(R.string.main_settle));
                tvHistory.setVisibility(View.VISIBLE);
                tvleft.setVisibility(View.VISIBLE);
            }
            // Both pages get the same history flag and differ only in isLD and pos (0 and 1); only
            // the first page has notifyPending switched off.
            Bundle bundle_pending = new Bundle();
            bundle_pending.putInt("isHistory", historyType);
            bundle_pending.putInt("isLD", 0);
            bundle_pending.putInt("pos", 0);
            SettleFragment page_pending = SettleFragment.newInstance(bundle_pending);
            page_pending.notifyPending = false;
            fragments.add(page_pending);

            Bundle bundle_mulSettle_pending = new Bundle();
            bundle_mulSettle_pending.putInt("isHistory", historyType);
            bundle_mulSettle_pending.putInt("isLD", 1);
            bundle_mulSettle_pending.putInt("pos", 1);
            SettleFragment page_mulSettle_pending = SettleFragment.newInstance(bundle_mulSettle_pending);
            fragments.add(page_mulSettle_pending);

            for (int i = 0; i < titles.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
            }
            // With autoRefresh false the tabs are not rebuilt when the adapter's data set changes;
            // the tab texts are set by hand after the adapter is attached below.
            tabLayout.setupWithViewPager(viewPager, false);

            SettleTabPagerAdapter viewPagerAdapter = new SettleTabPagerAdapter(fragments, getChildFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);
            // A limit of 2 covers both pages, so the page that is not shown stays alive and
            // switching tabs does not recreate it.
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The cast holds because this list only ever receives SettleFragment pages.
                    // The selected page is asked to refresh its list on every selection.
                    SettleFragment f = (SettleFragment) fragments.get(position);
                    if (f != null) {
                        f.notifyList();
                    }

                    // Header state follows the page and the mode. On page 0 outside history mode,
                    // batchIdle false restores the cancel label and the confirm action on tvRight.
                    // On page 1 the left button hides and tvRight reverts to opening the settled
                    // list. batchIdle is kept, so swiping back to page 0 brings batch confirm mode
                    // back.
                    if (position == 0) {
                        if (historyType != 5) {
                            tvleft.setVisibility(View.VISIBLE);
                            tvleft.setText("批量结算");
                            if (!batchIdle) {
                                tvleft.setText("取消批量结算");
                                batchConfirming = true;
                                tvHistory.setText("确认结算");

                            } else {
                                tvleft.setText("批量结算");
                                batchConfirming = false;
                                tvHistory.setText("已结算运单");

                            }
                        } else {
                            batchConfirming = false;
                            tvleft.setVisibility(View.GONE);
                        }
                    } else {
                        tvHistory.setText(getResources().getString(R.string.settled_waybill_list));
                        batchConfirming = false;
                        tvleft.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Every tab starts with a count of 0, which setTitle later replaces. getTabAt relies
            // on the tab count matching titles.length.
            for (int i = 0; i < titles.length; i++) {
                tabLayout.getTabAt(i).setText(titles[i] + "(0)");
            }
        }

        waybillInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box resets the search at once, without waiting for the search key.
                if (TextUtils.isEmpty(s.toString())) {
                    SearchRequest searchRequest = new SearchRequest();
                    searchRequest.setFrom(8210);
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
                    // Whitespace-only input trims to empty and is sent as an empty search, the
                    // same as a cleared box.
                    String waybillNo = waybillInputText.getText().toString().trim();
                    SearchRequest searchRequest = new SearchRequest();
                    searchRequest.setFrom(8210);
                    if (TextUtils.isEmpty(waybillNo)) {
                        searchRequest.setSearchMsg("");
                    } else {
                        searchRequest.setSearchMsg(waybillNo);
                    }
                    EventBus.getDefault().post(searchRequest);
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(waybillInputText.getWindowToken(), 0);

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * pos must be a valid tab index (0 or 1). For example, setTitle(1, "3") shows the second title
     * followed by (3).
     */
    public void setTitle(int pos, String data) {
        tabLayout.getTabAt(pos).setText(titles[pos] + "(" + data + ")");
    }


    /**
     * Serves the page instances already built in initView, by position from the shared list,
     * instead of creating pages in getItem.
     */
    public class SettleTabPagerAdapter extends FragmentStatePagerAdapter {
        private List<BaseFragment> fragments;

        public SettleTabPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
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

    @OnClick({R.id.tvRight, R.id.tvleft, R.id.llFiltter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFiltter:
                // The popup starts from the current searchParams. On a result it replaces the
                // shared object and posts the new one to the pages.
                new PopupHelper().showSettleFilterPopup(activity, llSearch, searchParams, new PopupHelper.SettleFilterCallback() {
                    @Override
                    public void onResult(ShipmentInfo shipInfo) {
                        searchParams = shipInfo;
                        EventBus.getDefault().post(searchParams);
                    }
                });
                break;

            case R.id.tvRight:
                // Outside batch confirm mode, the filter fields and the search box are cleared
                // before the settled list screen is opened.
                if (!batchConfirming) {
                    searchParams.setEndAddress("");
                    searchParams.setStartAddress("");
                    searchParams.setPhone("");
                    searchParams.setPlatNum("");
                    searchParams.setApplyStatus(null);
                    waybillInputText.setText("");
                    ARouter.getInstance().build("/logiso_app/HistorySettleActivity")
                            .navigation();
                } else {
                    // In batch confirm mode the same button instead posts code 8211 with no
                    // payload.
                    EventBus.getDefault().post(new MessageEvent<>(8211, null));
                }
                break;

            case R.id.tvleft:
                // Toggles batch mode. Entering posts 8209 and turns tvRight into the confirm
                // button; leaving posts 8212 and restores the settled list label. Both branches
                // force tvRight visible.
                if (batchIdle) {
                    tvleft.setText("取消批量结算");
                    batchIdle = false;
                    EventBus.getDefault().post(new MessageEvent<>(8209, null));
                    tvHistory.setVisibility(View.VISIBLE);
                    tvHistory.setText("确认结算");
                    batchConfirming = true;
                } else {
                    tvleft.setText("批量结算");
                    batchIdle = true;
                    EventBus.getDefault().post(new MessageEvent<>(8212, null));
                    tvHistory.setVisibility(View.VISIBLE);
                    tvHistory.setText("已结算运单");
                    batchConfirming = false;
                }

                break;
        }
    }
}
