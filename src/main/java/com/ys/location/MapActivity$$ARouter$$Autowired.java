/*
 * Copies the five string extras area, areacode, detail, latitude and longitude from a
 * MapActivity's launching intent into its matching fields, using ARouter's ISyringe injection. The
 * target is cast to MapActivity, so only that activity may be passed, and an absent extra leaves
 * its field null.
 */
package com.ys.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    substitute.area = substitute.getIntent().getStringExtra("area");
    substitute.areaCode = substitute.getIntent().getStringExtra("areacode");
    substitute.detail = substitute.getIntent().getStringExtra("detail");
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
  }
}
