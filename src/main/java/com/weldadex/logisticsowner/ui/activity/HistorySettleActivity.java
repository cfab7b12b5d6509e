/*
 * Hosts a SettleTabFragment in the R.id.fl container, created from a bundle carrying an isHistory
 * entry, and reuses the order-history layout; initData and initPresenter are empty.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.ui.fragment.SettleTabFragment;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/HistorySettleActivity")
public class HistorySettleActivity extends MBaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Unlike the order and waybill history screens, isHistory is stored as the int 5 rather
        // than a boolean, so it can only be read back with getInt; getBoolean on this key would
        // return its default.
        bundle.putInt("isHistory", 5);
        SettleTabFragment settleTabFragment = SettleTabFragment.newInstance(bundle);
        beginTransaction.add(R.id.fl, settleTabFragment);

        beginTransaction.commit();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_history_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

}
