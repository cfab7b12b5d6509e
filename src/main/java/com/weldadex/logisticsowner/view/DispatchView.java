/*
 * Callbacks for dispatching: truck amount, order detail and a completed dispatch.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.OrderListDetailVo;
import com.weldadex.network.vo.OrderTruckAmountVo;
import com.winspread.base.BaseView;

public interface DispatchView extends BaseView {
    void getOrderTruckAmountSuccess(OrderTruckAmountVo result);

    void getOrderDetailSuccess(OrderListDetailVo dataBean);

    void dispatchSuccess();
}
