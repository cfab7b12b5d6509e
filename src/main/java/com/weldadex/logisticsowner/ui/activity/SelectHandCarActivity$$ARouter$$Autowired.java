/*
 * Copies the launch Intent's extras into the selection screen's autowired fields when the router
 * injects it. The three strings are read directly. Each boolean extra falls back to the field's
 * current value, so a missing flag keeps whatever the field already holds, which is false unless
 * set elsewhere.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectHandCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectHandCarActivity substitute = (SelectHandCarActivity)target;
    substitute.truckId = substitute.getIntent().getStringExtra("truckId");
    substitute.truckNo = substitute.getIntent().getStringExtra("truckNo");
    substitute.driverId = substitute.getIntent().getStringExtra("driverId");
    substitute.isDriver = substitute.getIntent().getBooleanExtra("isDriver", substitute.isDriver);
    substitute.isFromCar = substitute.getIntent().getBooleanExtra("isFromCar", substitute.isFromCar);
    substitute.isAddCar = substitute.getIntent().getBooleanExtra("isAddCar", substitute.isAddCar);
  }
}
