/*
 * Sets a ZJXLMapActivity's paramVo from the Parcelable intent extra zjxlLocationParamVo through
 * ARouter's ISyringe injection, and to null when the extra is absent.
 */
package com.ys.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZJXLMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZJXLMapActivity substitute = (ZJXLMapActivity)target;
    substitute.paramVo = substitute.getIntent().getParcelableExtra("zjxlLocationParamVo");
  }
}
