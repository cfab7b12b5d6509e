/*
 * Callbacks for waybill totals: total price as a String or a WaybillTotalCostVo, waybill detail,
 * image uploads and a completed modification.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface WayBillTotalView extends BaseView {
    /**
     * The two overloads mean each implementer must handle both the String and the
     * WaybillTotalCostVo form.
     */
    void getWayBillTotalPriceSuccess(String str);

    void getWayBillTotalPriceSuccess(WaybillTotalCostVo vo);

    void modifySuccess();

    void getWayBillDetailSuccess(WayBillListDetailVo dataBean);

    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);
}
