/*
 * Callbacks for the order list: a page or a failure, city data loaded, and a freeze done.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.OrderListVo;
import com.winspread.base.BaseView;

public interface OrderListView extends BaseView {
    void getOrderListSuccess(OrderListVo orderList);

    void getOrderFailure();

    void getCityDatasSuccess();

    void freezeSuccess();
}
