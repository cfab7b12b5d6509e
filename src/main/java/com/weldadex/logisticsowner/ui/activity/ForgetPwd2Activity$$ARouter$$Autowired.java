/*
 * Reads the "mobile" and "checkCode" string extras from the launching Intent into
 * ForgetPwd2Activity's fields when ARouter injects its autowired fields.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ForgetPwd2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwd2Activity substitute = (ForgetPwd2Activity)target;
    substitute.mobile = substitute.getIntent().getStringExtra("mobile");
    // Each extra that is absent leaves its field null.
    substitute.checkCode = substitute.getIntent().getStringExtra("checkCode");
  }
}
