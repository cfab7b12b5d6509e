package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.weldadex.network.vo.CommonCityVo;

/**
 * Copies the "commonCity" serializable extra from the activity's intent into its field. The field
 * stays null when the extra is missing (adding an address).
 */
public class AddCommonCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddCommonCityActivity substitute = (AddCommonCityActivity)target;
    substitute.commonCity = (CommonCityVo.ListBean) substitute.getIntent().getSerializableExtra("commonCity");
  }
}
