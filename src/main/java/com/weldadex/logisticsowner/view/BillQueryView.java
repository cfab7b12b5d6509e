/*
 * Callbacks for a bill query, reporting either a BillVo result or a failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.BillVo;
import com.winspread.base.BaseView;

public interface BillQueryView extends BaseView {
    void querySuccess(BillVo billVo);

    void queryFailure();
}
