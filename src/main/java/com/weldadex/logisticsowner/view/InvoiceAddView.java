/*
 * Callbacks for city data loaded and an invoice added.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface InvoiceAddView extends BaseView {
    void getCityDatasSuccess();
    void addInvoiceSuccess();
}
