/*
 * Copies launch-intent extras into SearchDriverActivity's route-injected fields when inject is
 * called with that activity. Any string extra that is absent from the intent becomes null. The
 * relate-driver flag instead keeps its current value when its extra is missing.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchDriverActivity substitute = (SearchDriverActivity)target;
    substitute.driverId = substitute.getIntent().getStringExtra("driverId");
    substitute.truckId = substitute.getIntent().getStringExtra("truckId");
    // The extra key is isRelateDriver while the field is relateDriver. A missing extra leaves the
    // field unchanged, false by default.
    substitute.relateDriver = substitute.getIntent().getBooleanExtra("isRelateDriver", substitute.relateDriver);
    substitute.trailerNo = substitute.getIntent().getStringExtra("trailerNo");
    substitute.trailerId = substitute.getIntent().getStringExtra("trailerId");
  }
}
