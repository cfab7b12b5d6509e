/*
 * Copies the Parcelable extra named invoiceVo from the activity's launching intent into
 * AddInvoiceActivity.invoice; with no such extra the field becomes null, which the activity treats
 * as adding a new invoice rather than editing one.
 */
package com.weldadex.logisticsowner.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.InvoiceVo;

public class AddInvoiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddInvoiceActivity substitute = (AddInvoiceActivity)target;
    substitute.invoice = substitute.getIntent().getParcelableExtra("invoiceVo");
  }
}
