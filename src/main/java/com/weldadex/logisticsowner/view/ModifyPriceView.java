/*
 * Callback for a finished price change. ModifyPricePresenter also calls it on error code -9999.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface ModifyPriceView extends BaseView {
    void modifySuccess();
}
