/*
 * Callbacks for invoice history, delivering an InvoiceHistoryListVo or reporting failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.InvoiceHistoryListVo;
import com.winspread.base.BaseView;

public interface InvoiceHistoryView extends BaseView {
    void getInvoiceHistoryListSuccess(InvoiceHistoryListVo historyListVo);

    void getInvoiceHistoryListFailure();
}
