/*
 * Callbacks delivering one HandCarVo result or a failure with no details.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.HandCarVo;
import com.winspread.base.BaseView;

public interface HandCarView extends BaseView {

    void getHandCarSuccess(HandCarVo data);

    void getHandCarFailure();
}
