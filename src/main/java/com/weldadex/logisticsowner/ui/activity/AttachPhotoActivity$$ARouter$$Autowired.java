/*
 * Copies the "waybillId" and "biddingFlag" string extras from the target activity's launching
 * Intent into its fields of the same name; a missing extra leaves that field null.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttachPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // This lookup runs on every inject call, although both values below are plain strings that are
    // read without it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttachPhotoActivity substitute = (AttachPhotoActivity)target;
    substitute.waybillId = substitute.getIntent().getStringExtra("waybillId");
    substitute.biddingFlag = substitute.getIntent().getStringExtra("biddingFlag");
  }
}
