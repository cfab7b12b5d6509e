/*
 * Injects the route extras of a SettleActivity: inject reads the "biddingFlag" string and the
 * "settleListVo" parcelable from the target's launching Intent into its fields, and also looks up
 * the router's SerializationService, which these two fields do not use.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleActivity$$ARouter$$Autowired implements ISyringe{
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettleActivity substitute = (SettleActivity)target;
        substitute.biddingFlag = substitute.getIntent().getStringExtra("biddingFlag");
        substitute.settleListVo = substitute.getIntent().getParcelableExtra("settleListVo");
    }
}
