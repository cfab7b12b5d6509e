/*
 * Fills EvaluateActivity's waybill field from the launching intent when the routing library
 * injects it.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateActivity substitute = (EvaluateActivity)target;
    // Reads the parcelable extra keyed "wayBillListVo"; if the extra is absent, wayBill is left
    // null.
    substitute.wayBill = substitute.getIntent().getParcelableExtra("wayBillListVo");
  }
}
