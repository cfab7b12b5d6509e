/*
 * Copies the "waybillId" string extra from the launching Intent into FareActivity's waybillId
 * field when ARouter injects that activity's autowired fields.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class FareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FareActivity substitute = (FareActivity)target;
    // getStringExtra yields null when the extra is absent, so waybillId stays null in that case.
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
  }
}
