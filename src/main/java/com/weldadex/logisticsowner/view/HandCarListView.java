/*
 * Callbacks for the hand-car list, reporting a page or a failure, and a completed relate action.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.HandCarVo;
import com.winspread.base.BaseView;

public interface HandCarListView extends BaseView {
    void getHandCarListSuccess(HandCarVo handCarVo);

    void getHandCarListFailure();

    void relateSuccess();
}
