/*
 * When ARouter injects into ShowPdfActivity, this fills the activity's pdfUrl from the intent
 * extra of the same name. The target must be a ShowPdfActivity or the cast fails.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowPdfActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowPdfActivity substitute = (ShowPdfActivity)target;
    substitute.pdfUrl = substitute.getIntent().getStringExtra("pdfUrl");
  }
}
