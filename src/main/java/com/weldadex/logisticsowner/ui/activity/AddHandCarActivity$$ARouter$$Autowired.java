/*
 * Copies the intent extras "type", "trailerId", "trailerNo" and "isFromCar" into the matching
 * fields of the AddHandCarActivity handed to inject, so the activity can read them as plain
 * fields.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddHandCarActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only an AddHandCarActivity; missing string extras leave those
    // fields null.
    AddHandCarActivity substitute = (AddHandCarActivity)target;
    substitute.pageType = substitute.getIntent().getStringExtra("type");
    substitute.trailerId = substitute.getIntent().getStringExtra("trailerId");
    substitute.trailerNo = substitute.getIntent().getStringExtra("trailerNo");
    // Passing the field as the default keeps its current value, false unless set earlier, when no
    // isFromCar extra was sent.
    substitute.isFromCar = substitute.getIntent().getBooleanExtra("isFromCar", substitute.isFromCar);
  }
}
