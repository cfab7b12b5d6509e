/*
 * Copies the goodVo intent extra into GoodsSrcDetailActivity, casting the target it is given; the
 * activity's goodVo stays null until inject runs.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsSrcDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsSrcDetailActivity substitute = (GoodsSrcDetailActivity)target;
    // A missing goodVo extra leaves the field null, which initView handles with a toast.
    substitute.goodVo = substitute.getIntent().getParcelableExtra("goodVo");
  }
}
