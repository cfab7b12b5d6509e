/*
 * Copies the launching intent's "vehicleType" string extra into VehicleTypeActivity.vehicleType
 * when ARouter injection is run for that activity.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VehicleTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VehicleTypeActivity substitute = (VehicleTypeActivity)target;
    // Stays null when the extra is missing, and then no type is preselected.
    substitute.vehicleType = substitute.getIntent().getStringExtra("vehicleType");

  }
}
