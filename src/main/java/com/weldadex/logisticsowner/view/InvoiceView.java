/*
 * Callbacks for invoice data, either a loaded InvoiceVo or a signal that none exists.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.InvoiceVo;
import com.winspread.base.BaseView;

public interface InvoiceView extends BaseView {
    void getInvoiceSuccess(InvoiceVo invoiceVo);
    void invoiceIsNull();
}
