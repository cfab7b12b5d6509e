/*
 * Callbacks for the waybill list: a page or a failure, plus completed contract-update,
 * goods-value-pay and cancel actions.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.WayBillListVo;
import com.winspread.base.BaseView;

public interface WayBillListView extends BaseView {
    void getWayBillListSuccess(WayBillListVo wayBillListVo);

    void getWayBillListFailure();

    void updateContractSuccess();

    void goodsValuePaySuccess();

    void cancleSuccess();
}
