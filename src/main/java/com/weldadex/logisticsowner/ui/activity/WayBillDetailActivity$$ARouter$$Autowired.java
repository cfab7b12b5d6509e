/*
 * Copies the "biddingFlag" and "waybillId" string extras from the target activity's launching
 * intent into its same-named fields, so a missing extra leaves that field null. Before assigning
 * them it looks up the router's SerializationService.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WayBillDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WayBillDetailActivity substitute = (WayBillDetailActivity)target;
    substitute.biddingFlag = substitute.getIntent().getStringExtra("biddingFlag");
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
  }
}
