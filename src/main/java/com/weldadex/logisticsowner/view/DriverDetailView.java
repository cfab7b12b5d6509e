/*
 * Callbacks for a driver-detail form: two ways of loading a driver, image uploads, identity-card
 * and driving-licence OCR results, and a completed submit. Implementers combine these results into
 * the form before submitting.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DriveLicenseVo;
import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface DriverDetailView extends BaseView {
    /**
     * Both detail callbacks deliver the same DriverListVo.ListBean type, so the implementer tells
     * them apart only by which method is called.
     */
    void getDriverDetailSuccess(DriverListVo.ListBean searchDriverVo);

    void getDriverDetailSearchSuccess(DriverListVo.ListBean driverVo);

    //图片
    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);

    //OCR身份证
    void ocrIdcardSuccess(IdCardVo idCardVo);

    //OCR驾驶证
    void ocrDrivingLicenseSuccess(DriveLicenseVo drivingLicenseVo);

    void submitSuccess();
}
