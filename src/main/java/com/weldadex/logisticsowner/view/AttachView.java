/*
 * Callbacks for loaded waybill detail, finished image uploads and a completed attach action.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface AttachView extends BaseView {
    void getOrderDetailSuccess(WayBillListDetailVo dataBean);

    //图片
    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);

    void attachSuccess();

}
