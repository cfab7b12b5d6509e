/*
 * Copies the launch intent's extras into SelectVehicleActivity's fields: orderId, trailerNo and
 * trailerId as strings, and isSingle and isRelate as booleans.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectVehicleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectVehicleActivity substitute = (SelectVehicleActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    // Passing the field itself as the default means a missing extra leaves the field's current
    // value, which is false for these booleans unless set earlier.
    substitute.isSingle = substitute.getIntent().getBooleanExtra("isSingle", substitute.isSingle);
    substitute.isRelate = substitute.getIntent().getBooleanExtra("isRelate", substitute.isRelate);
    substitute.trailerNo = substitute.getIntent().getStringExtra("trailerNo");
    substitute.trailerId = substitute.getIntent().getStringExtra("trailerId");
  }
}
