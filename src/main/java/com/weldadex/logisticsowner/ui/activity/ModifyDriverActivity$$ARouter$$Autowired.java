/*
 * Fills ModifyDriverActivity's wayBill from the "wayBillListVo" parcelable extra of the starting
 * intent; the key differs from the field name. A missing extra leaves wayBill null, which initView
 * checks.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.WayBillListVo;

public class ModifyDriverActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyDriverActivity substitute = (ModifyDriverActivity)target;
    substitute.wayBill = (WayBillListVo.ListBean) substitute.getIntent().getParcelableExtra("wayBillListVo");
  }
}
