/*
 * Hosts the five main tabs in one container, driven by a RadioGroup. Each tab's fragment is
 * created on first selection, tagged with its button id, and afterwards only hidden or shown. On
 * start the activity registers with EventBus, asks the presenter to preload dictionary data and
 * selects the goods tab. It forwards activity results to the visible tab and, on a token-invalid
 * event, ends the session and opens login in a new, cleared task.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsbase.event.BaseEvent;
import com.weldadex.logisticsbase.event.MessageEvent;
import com.weldadex.logisticsowner.app.AppConstants;
import com.weldadex.logisticsowner.presenter.DictPresenter;
import com.weldadex.logisticsowner.ui.fragment.GoodsSrcFragment;
import com.weldadex.logisticsowner.ui.fragment.MeFragment;
import com.weldadex.logisticsowner.ui.fragment.OrderFragment;
import com.weldadex.logisticsowner.ui.fragment.SettleTabFragment;
import com.weldadex.logisticsowner.ui.fragment.WayBillTabFragment;
import com.weldadex.logisticsowner.view.EmptyView;
import com.winspread.base.rx.subscriber.ProgressSubscriber;
import com.ys.logisticsownerys.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：货源、订单、运单、结算、我的 五个标签
 */
@Route(path = "/logiso_app/MainActivity")
public class MainActivity extends MBaseActivity<DictPresenter> implements EmptyView {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    /**
     * The fragment now shown; null until the first tab is selected.
     */
    private Fragment current;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new DictPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // 字典预加载：城市、民生银行城市、银行
        mPresenter.getCitys();
        mPresenter.getMsCitys();
        mPresenter.getBanks();
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        rgTab.check(R.id.rbGoods);
    }

    private Fragment newTab(int id) {
        // Only the settle tab uses the bundle; the others get null arguments.
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.rbGoods:
                return GoodsSrcFragment.newInstance(null);
            case R.id.rbOrder:
                return OrderFragment.newInstance(null);
            case R.id.rbWaybill:
                return WayBillTabFragment.newInstance(null);
            case R.id.rbSettle:
                bundle.putInt("isHistory", 4);
                return SettleTabFragment.newInstance(bundle);
            // Any id not listed above falls through to the me tab.
            default:
                return MeFragment.newInstance(null);
        }
    }

    private void showTab(int id) {
        // Using the button id as the tag lets a later selection find the fragment added earlier
        // instead of adding another.
        String tag = String.valueOf(id);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The previous tab is hidden, not removed, so its state survives the switch.
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment == null) {
            fragment = newTab(id);
            transaction.add(R.id.fl, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // RadioGroup.check() reports the change twice: commit at once so the second call finds the tab
        transaction.commitNow();
        // Updated after the commit, so the next switch hides this fragment.
        current = fragment;
        if (fragment instanceof WayBillTabFragment) {
            // 运单页显示时刷新当前列表（列表页由 ViewPager 布局时才创建，故布局后再刷新）
            fragment.getView().post(((WayBillTabFragment) fragment)::refresh);
        }
    }

    /**
     * 我的页的头像流程以宿主 Activity 打开相册/拍照/裁剪，结果转给当前标签
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (current != null) {
            // Only the visible tab receives the result, so a result that arrives after a tab
            // switch goes to the new tab.
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initView, so the destroyed activity receives no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * token 失效时清除会话回到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Other event classes and message types are ignored.
        if (event instanceof MessageEvent && ((MessageEvent) event).getMessageType() == ProgressSubscriber.TOKEN_INVALID_EVENT) {
            showToast(R.string.token_invalid);
            AppConstants.exit();
            // NEW_TASK with CLEAR_TASK starts login in a fresh task, dropping this activity and
            // any others from the back stack.
            ARouter.getInstance().build("/logiso_app/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }
}
