package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.SubAccountVo;

/**
 * Copies the "subAccount" parcelable extra from the activity's intent into its field. The field
 * stays null when the extra is missing (adding a sub-account).
 */
public class AddSubAccountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddSubAccountActivity substitute = (AddSubAccountActivity)target;
    substitute.subAccount = (SubAccountVo.ListBean) substitute.getIntent().getParcelableExtra("subAccount");
  }
}
