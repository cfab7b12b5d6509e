/*
 * Callback delivering the WayBillListDetailVo for an order detail screen.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseView;

public interface OrderDetailView extends BaseView {
    void getOrderDetailSuccess(WayBillListDetailVo wayBills);
}
