/*
 * Shows a two-tab driver screen: the first tab holds the owner's drivers and the second
 * recommended drivers, each a fragment paged by a ViewPager and labelled by a TabLayout. initData
 * builds the tab titles and initView reads them, so initData must run first. The right-hand title
 * text opens the add-driver screen for a result, and every result that reaches the activity is
 * passed on to both fragments.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.ui.fragment.MyDriverFragment;
import com.weldadex.logisticsowner.ui.fragment.RecommendDriverFragment;
import com.winspread.base.BaseFragment;
import com.ys.logisticsownerys.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/logiso_app/DriverManagerActivity")
public class DriverManagerActivity extends MBaseActivity {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;

  @BindView(R.id.viewPager)
  ViewPager viewPager;

  /**
   * Holds the two page fragments in tab order. The adapter reads this same list, so its order
   * decides which fragment each tab shows.
   */
  private List<BaseFragment> fragments = new ArrayList<>();

  private String[] tabTitles;

  @Override
  protected int getLayoutId(Bundle savedInstanceState) {
    return R.layout.logiso_activity_driver_manager;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setTitle(R.string.me_driver_manager_mine);
    setRightText(R.string.me_vehicle_manager_add);
    fragments.add(MyDriverFragment.newInstance(null));
    fragments.add(RecommendDriverFragment.newInstance(null));
    // tabTitles has two entries, matching the two fragments; if initData has not filled it yet,
    // this line throws.
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.addTab(tabLayout.newTab());
    }
    // Linked before the adapter is set, so the TabLayout follows both adapter changes and page
    // swipes.
    tabLayout.setupWithViewPager(viewPager, false);
    DriverPagerAdapter mPagerAdapter = new DriverPagerAdapter(fragments, getSupportFragmentManager());
    viewPager.setAdapter(mPagerAdapter);
    // With only two pages, a limit of 5 keeps both fragments alive instead of destroying the one
    // off screen.
    viewPager.setOffscreenPageLimit(5);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Titles are applied after the adapter is attached, because the adapter defines no page titles
    // of its own.
    for (int i = 0; i < tabTitles.length; i++) {
      tabLayout.getTabAt(i).setText(tabTitles[i]);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarding lets the fragments see the add-driver result, since that screen is started from
    // the activity with REQUEST_ADD_DRIVER and not from a fragment.
    if(fragments!=null) {
      for (BaseFragment fragment : fragments) {
        fragment.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @OnClick(R.id.tvRight)
  public void onAddClick(View view) {
    ARouter.getInstance()
        .build("/logiso_app/AddDriverActivity")
        .navigation(activity, AppConstants.REQUEST_ADD_DRIVER);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    tabTitles = new String[]{getString(R.string.me_driver_manager_mine),
        getString(R.string.me_driver_manager_better)};
  }

  @Override
  public void initPresenter() {

  }

  /**
   * Pages over the same fragment list the activity built: getItem returns the fragment at each
   * position and getCount is the list's size.
   */
  public class DriverPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;

    public DriverPagerAdapter(List<BaseFragment> fragments, FragmentManager fm) {
      super(fm);
      this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }
  }
}
