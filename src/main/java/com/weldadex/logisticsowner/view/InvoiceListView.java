/*
 * Callbacks for the invoice list, reporting a list or failure, and a completed invoice request.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.InvoiceListVo;
import com.winspread.base.BaseView;

public interface InvoiceListView extends BaseView {
    void getInvoiceListSuccess(InvoiceListVo invoiceListVo);

    void getInvoiceListFailure();

    void reqInvoiceSuccess();
}
