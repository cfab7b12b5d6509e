/*
 * Copies the launching Intent's extras into AddGoodsSrcActivity's @Autowired fields when ARouter
 * injection runs for that activity, and also looks up ARouter's SerializationService into a field.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddGoodsSrcActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddGoodsSrcActivity substitute = (AddGoodsSrcActivity)target;
    substitute.goodsBean = substitute.getIntent().getParcelableExtra("goodsBean");
    substitute.dictVo = substitute.getIntent().getParcelableExtra("dictVo");
    // Intent key "type" feeds operateType and "businessType" feeds businessTypeParam, so extra
    // keys differ from field names; an absent extra leaves the field null.
    substitute.operateType = substitute.getIntent().getStringExtra("type");
    substitute.businessTypeParam = substitute.getIntent().getStringExtra("businessType");
  }
}
