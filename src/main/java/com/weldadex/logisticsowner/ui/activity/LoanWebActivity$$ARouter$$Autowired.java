/*
 * ARouter calls inject with the LoanWebActivity instance to fill title and url from the intent
 * extras. This must happen before those fields are read, and either is null when the launcher
 * supplied no such extra.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the "title" and "url" string extras from the activity's intent into its fields.
 */
public class LoanWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoanWebActivity substitute = (LoanWebActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
