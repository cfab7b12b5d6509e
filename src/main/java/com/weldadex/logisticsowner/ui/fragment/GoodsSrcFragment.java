/*
 * Shows goods sources in four tabbed ViewPager pages, one GoodsListFragment per entry of statuses,
 * with tab titles from tabTitles at the same index. setCount takes a page's total and emptiness.
 * It relabels that tab, and if the page is on screen it toggles the shared empty hint. Switching
 * pages rereads the stored flag. The fragment registers for EventBus events in initView and
 * unregisters in onDestroy, and while registered every goods-source change message makes each
 * child list refresh.
 */
package com.weldadex.logisticsowner.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.winspread.base.BaseFragment;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页货源标签：按状态分页的货源列表（全部、待发布、已发布、已冻结），右上角发布货源
 */
public class GoodsSrcFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tvAdd;
    LinearLayout llEmpty;
    TextView tvTitle;

    /** 各标签的货源状态，"" 为全部 */
    private final String[] statuses = {"", "1", "2", "6"};
    /**
     * Filled in initData and index-aligned with statuses: getPageTitle and setCount both index it
     * by page position, so it needs one entry per status.
     */
    private String[] tabTitles;
    private final List<GoodsListFragment> fragments = new ArrayList<>();
    /**
     * Last reported emptiness per page, indexed like statuses; every entry starts false, so a
     * page's empty hint stays hidden until its list reports.
     */
    private final boolean[] empties = new boolean[statuses.length];

    /**
     * Arguments are attached only when the bundle is non-null; otherwise getArguments stays null.
     */
    public static GoodsSrcFragment newInstance(Bundle bundle) {
        GoodsSrcFragment fragment = new GoodsSrcFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.logiso_fragment_goods_src, container, false);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initData() {
        // The order must match statuses, so tab i titles the list loaded with statuses[i].
        tabTitles = new String[]{
                getString(R.string.goods_src_tab_all),
                getString(R.string.good_src_wait_pub),
                getString(R.string.good_src_on_way),
                getString(R.string.good_src_freeze),
        };
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ((View) tvTitle.getParent()).findViewById(R.id.imgbtnBack).setVisibility(View.GONE);
        tvTitle.setText(R.string.main_tab_goods);
        tvAdd.setText(R.string.good_src_add);
        for (int i = 0; i < statuses.length; i++) {
            fragments.add(GoodsListFragment.newInstance(statuses[i], i));
        }
        // The child fragment manager nests the pages in this fragment; FragmentPagerAdapter keeps
        // every created page instance in the fragments list.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // A limit equal to the page count (4 for 4 pages) keeps every page's view alive off
        // screen, so switching tabs never tears a list down and rebuilds it.
        viewPager.setOffscreenPageLimit(statuses.length);
        // setupWithViewPager builds the tabs from getPageTitle, and setCount later replaces their
        // text with the counted form.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The empty hint is one view shared by all pages, so its visibility is restored
                // from the flag stored for the newly selected page.
                llEmpty.setVisibility(empties[position] ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onAddClick(View view) {
        ARouter.getInstance().build("/logiso_app/AddGoodsSrcActivity").navigation();
    }

    /**
     * 列表页加载后回报总数和是否为空：总数显示在标签上，当前页为空时显示空提示
     */
    void setCount(int position, String total, boolean empty) {
        // Stored before the current-page check, so a page that is off screen now shows the right
        // hint once it is selected.
        empties[position] = empty;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            // The total is appended as given: "12" at position 0 gives the all-tab title followed
            // by "(12)", and a null total would show "null".
            tab.setText(tabTitles[position] + "(" + total + ")");
        }
        if (viewPager.getCurrentItem() == position) {
            llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 货源新增/修改(8193)、发布(8197)、删除(8198)、冻结解冻(8208)后各状态列表重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            int type = ((MessageEvent) event).getMessageType();
            // Every page reloads, because one change can move a goods item from one status list to
            // another.
            if (type == 8193 || type == 8197 || type == 8198 || type == 8208) {
                for (GoodsListFragment fragment : fragments) {
                    fragment.refresh();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
