/*
 * Fills ImageShowActivity's photoUrls from the launching intent's "photos" extra.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ImageShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageShowActivity substitute = (ImageShowActivity)target;
    // The Serializable extra is cast unchecked to ArrayList<String>; when it is absent photoUrls
    // becomes null, which the pager adapter shows as zero pages.
    substitute.photoUrls = (ArrayList<String>)substitute.getIntent().getSerializableExtra("photos");
  }
}
