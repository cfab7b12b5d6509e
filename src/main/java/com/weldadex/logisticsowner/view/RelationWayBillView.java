/*
 * Callbacks for related waybills, delivering a RelationWayBillVo or reporting failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.RelationWayBillVo;
import com.winspread.base.BaseView;

public interface RelationWayBillView extends BaseView {
    void getRelationWayBillListSuccess(RelationWayBillVo relationWayBills);

    void getRelationWayBillListFailure();
}
