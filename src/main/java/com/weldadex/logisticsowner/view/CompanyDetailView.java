/*
 * Callbacks for a company-detail screen: owner details, waybill cost and detail, driver payees,
 * image uploads and a completed check. Implementers receive data only through these methods and
 * keep any combined state themselves.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DriverPayee;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.weldadex.network.vo.WaybillTotalCostVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface CompanyDetailView extends BaseView {
    void getCompanyDetailSuccess(OwnerDetailVo ownerDetailVo);

    /**
     * getWayBillTotalPriceSuccess is overloaded, one form taking a String and one a
     * WaybillTotalCostVo, so every implementer must provide both.
     */
    void getWayBillTotalPriceSuccess(String str);

    void getWayBillTotalPriceSuccess(WaybillTotalCostVo vo);

    void getWayBillDetailSuccess(WayBillListDetailVo dataBean);

    void getDriverPayeeSuccess(List<DriverPayee> data);

    //图片
    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);

    void checkSuccess();
}
