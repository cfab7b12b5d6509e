/*
 * Callbacks for the common-city list, delivering a CommonCityVo or reporting failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.CommonCityVo;
import com.winspread.base.BaseView;

public interface CommonCityView extends BaseView {
    void getCommonCityListSuccess(CommonCityVo commonCityVo);

    void getCommonCityListFailure();
}
