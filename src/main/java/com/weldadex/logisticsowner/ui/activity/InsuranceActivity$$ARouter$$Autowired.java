/*
 * Copies the launching intent's "url" string extra into InsuranceActivity's webUrl.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InsuranceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InsuranceActivity substitute = (InsuranceActivity)target;
    // getStringExtra gives null when the extra is missing, and that null is what initView later
    // passes to loadUrl.
    substitute.webUrl = substitute.getIntent().getStringExtra("url");
  }
}
