/*
 * Copies the "driverId" extra into the driver selection screen's field when the router injects it.
 * If the extra is absent, getStringExtra gives null, so no driver is preselected.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectOwnerDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectOwnerDriverActivity substitute = (SelectOwnerDriverActivity)target;
    substitute.driverId = substitute.getIntent().getStringExtra("driverId");
  }
}
