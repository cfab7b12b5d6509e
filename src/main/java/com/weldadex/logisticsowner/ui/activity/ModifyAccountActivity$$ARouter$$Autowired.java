/*
 * Fills ModifyAccountActivity's accountVo from the "accountVo" parcelable extra of the starting
 * intent when ARouter injects the activity. A missing extra leaves the field null, a case initView
 * checks.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.AccountVo;

public class ModifyAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    ModifyAccountActivity substitute = (ModifyAccountActivity)target;
    substitute.accountVo = (AccountVo) substitute.getIntent().getParcelableExtra("accountVo");
  }
}
