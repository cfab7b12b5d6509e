/*
 * Callbacks delivering a waybill detail and reporting a fare update.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseView;

public interface WayBillDetailView extends BaseView {

    void getOrderDetailSuccess(WayBillListDetailVo data);

    void updateFareSuccess();


}
