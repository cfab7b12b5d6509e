/*
 * Copies the launching Intent's extras into SettleLDActivity's route-injected fields by key name,
 * using the keys named in the activity's @Autowired annotations. inject casts its target to
 * SettleLDActivity, so it applies only to that activity, and it must run before initView reads
 * payBatch and biddingFlag.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettleLDActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The SerializationService is fetched from ARouter on every inject call, but none of the
    // extras below read it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettleLDActivity substitute = (SettleLDActivity)target;
    // A missing string or parcelable extra sets the field to null.
    substitute.biddingFlag = substitute.getIntent().getStringExtra("biddingFlag");
    substitute.settleListVo = substitute.getIntent().getParcelableExtra("settleListVo");
    // Primitive extras fall back to the field's current value, so a missing "payBatch" leaves the
    // Java default 0.
    substitute.payBatch = substitute.getIntent().getIntExtra("payBatch", substitute.payBatch);
    substitute.rate = substitute.getIntent().getDoubleExtra("rate", substitute.rate);
    substitute.ltlSettlementId = substitute.getIntent().getStringExtra("ltlSettlementId");
    substitute.waybillPrice = substitute.getIntent().getDoubleExtra("waybillPrice", substitute.waybillPrice);
  }
}
