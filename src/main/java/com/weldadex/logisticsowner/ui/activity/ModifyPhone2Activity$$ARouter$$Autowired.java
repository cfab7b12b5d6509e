/*
 * Fills ModifyPhone2Activity's checkCodeExtra from the launching intent's "checkCode" string extra
 * when inject is called with that activity.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyPhone2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyPhone2Activity substitute = (ModifyPhone2Activity)target;
    // If the intent has no such extra, getStringExtra returns null and checkCodeExtra becomes
    // null.
    substitute.checkCodeExtra = substitute.getIntent().getStringExtra("checkCode");
  }
}
