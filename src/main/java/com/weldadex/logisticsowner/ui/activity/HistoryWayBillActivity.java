/*
 * Hosts a WayBillTabFragment in the R.id.fl container, created from a bundle whose isHistory flag
 * is true; initData and initPresenter are empty.
 */
package com.weldadex.logisticsowner.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldadex.logisticsbase.base.MBaseActivity;
import com.weldadex.logisticsowner.ui.fragment.WayBillTabFragment;
import com.ys.logisticsownerys.R;

@Route(path = "/logiso_app/HistoryWayBillActivity")
public class HistoryWayBillActivity extends MBaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHistory", true);
        WayBillTabFragment wayBillTabFragment = WayBillTabFragment.newInstance(bundle);
        // The fragment is added to R.id.fl, so the waybill-history layout returned below must
        // contain a view with that id, or the transaction fails once it runs.
        beginTransaction.add(R.id.fl, wayBillTabFragment);

        beginTransaction.commit();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.logiso_activity_history_waybill;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

}
