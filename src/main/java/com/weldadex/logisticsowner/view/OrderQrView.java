/*
 * Callbacks for the order QR screen, delivering the QR code string and the order detail.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.OrderListDetailVo;
import com.winspread.base.BaseView;

public interface OrderQrView extends BaseView {
    void getQrcodeSuccess(String qrcode);

    void getOrderDetailSuccess(OrderListDetailVo dataBean);
}
