/*
 * Callbacks for a waybill edit screen: loaded detail, a completed modification echoing its
 * ModifyWayBillParamVo, image upload steps, a refresh signal and time selection. Unlike the other
 * views, some methods take Android widgets, so callers must hold UI objects to use them.
 */
package com.weldadex.logisticsowner.view;

import android.widget.TextView;

import com.weldadex.network.paramvo.ModifyWayBillParamVo;
import com.weldadex.network.vo.UploadVo;
import com.weldadex.network.vo.WayBillListDetailVo;
import com.winspread.base.BaseView;
import com.winspread.base.widget.ProgressImageView;

import java.util.List;

public interface WayBillView extends BaseView {
    void getWayBillDetailSuccess(WayBillListDetailVo data);

    void modifySuccess(ModifyWayBillParamVo ps);

    /**
     * Takes the target ProgressImageView with two ints, and uploadPicSuccess passes two ints back,
     * so the caller can match a result to its image.
     */
    void uploadPic(ProgressImageView img, int w, int h);

    void uploadPicSuccess(List<UploadVo> uploadVo, int w, int h);

    void notifyView();

    /**
     * Receives the TextView to be filled, so the chosen time goes straight into that widget.
     */
    void selectTime(TextView textView);
}
