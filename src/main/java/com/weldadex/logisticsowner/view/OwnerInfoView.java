/*
 * Callbacks for the owner-info form: company details, avatar, image uploads, identity-card OCR,
 * city data loaded and a completed submit. These cover every asynchronous result the form needs
 * before submitting.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.IdCardVo;
import com.weldadex.network.vo.OwnerDetailVo;
import com.weldadex.network.vo.UploadVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface OwnerInfoView extends BaseView {
    void getCompanyDetailSuccess(OwnerDetailVo ownerDetailVo);

    void getAvatarSuccess(String vo);

    //图片
    void uploadPicSuccess(List<UploadVo> uploadVos, int whichImv);

    //OCR身份证
    void ocrIdcardSuccess(IdCardVo idCardVo);

    void submitSuccess();

    void getCityDatasSuccess();
}
