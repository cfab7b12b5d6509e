/*
 * Fills SelectDriverActivity's position, trailer number and trailer id from its launch intent when
 * inject is called. The integer falls back to the field's current value if its extra is absent.
 * Both strings become null when their extras are missing.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectDriverActivity substitute = (SelectDriverActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.trailerNo = substitute.getIntent().getStringExtra("trailerNo");
    substitute.trailerId = substitute.getIntent().getStringExtra("trailerId");
  }
}
