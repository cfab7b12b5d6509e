/*
 * Shows the order list in history mode by adding an OrderFragment to the R.id.fl container, built
 * from a bundle whose isHistory flag is true. initData and initPresenter are empty, so the
 * screen's content comes only from that fragment.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.ui.fragment.OrderFragment;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/HistoryOrderActivity")
public class HistoryOrderActivity extends MBaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isHistory", true);
        OrderFragment orderFragment = OrderFragment.newInstance(bundle);
        // Set on the instance after newInstance and before the add, so the value is already in
        // place when the fragment attaches.
        orderFragment.isMainTab = false;
        beginTransaction.add(R.id.fl, orderFragment);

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
