/*
 * Copies the route extras of the add-driver screen into that activity's fields when ARouter
 * injects it. inject fetches the serialization service first, casts the target, then reads each
 * keyed extra from its intent.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDriverActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddDriverActivity substitute = (AddDriverActivity)target;
        // Boolean extras fall back to the field's current value, so a missing "detail" or "modify"
        // key keeps false; a missing string extra gives null.
        substitute.detailMode = substitute.getIntent().getBooleanExtra("detail", substitute.detailMode);
        substitute.initialMobile = substitute.getIntent().getStringExtra("mobile");
        substitute.modifyMode = substitute.getIntent().getBooleanExtra("modify", substitute.modifyMode);
        substitute.accountId = substitute.getIntent().getStringExtra("accountId");
        substitute.driverId = substitute.getIntent().getStringExtra("driverId");
    }
}
