/*
 * Callbacks for a settlement list: the list itself, a missing-password case, a failure, a waybill
 * rejection and a batch application.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.SettleListVo;
import com.winspread.base.BaseView;

public interface SettleView extends BaseView {

    void getSettleListSuccess(SettleListVo listVo);

    void hasNoPassword();

    void getSettleFailure();

    void rejectWayBill();

    void batchApplyment();
}
