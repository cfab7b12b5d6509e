/*
 * When ARouter injects a DriverAuthActivity, this class looks up ARouter's SerializationService,
 * then copies the launching Intent's Parcelable extra "loginVo" into the activity's loginVo field.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.LoginVo;

public class DriverAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriverAuthActivity substitute = (DriverAuthActivity)target;
    substitute.loginVo = substitute.getIntent().getParcelableExtra("loginVo");
  }
}
