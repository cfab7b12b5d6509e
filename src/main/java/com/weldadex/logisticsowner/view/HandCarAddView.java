/*
 * Callbacks for a hand-car add or edit form: loading details by record or by truck number, image
 * uploads, vehicle-licence OCR results and a completed add.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.HandCarDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.VehicleLicenseVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface HandCarAddView extends BaseView {
    void addSuccess();

    /**
     * Both detail callbacks deliver a HandCarDetailVo, so the implementer relies on which method
     * fires to know how it was looked up.
     */
    void getDetailSuccess(HandCarDetailVo vo);

    void getDetailByTruckNoSuccess(HandCarDetailVo vo);

    //图片
    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);

    //OCR行驶证
    void ocrVehicleLicenseSuccess(VehicleLicenseVo vehicleLicenseVo);
}
