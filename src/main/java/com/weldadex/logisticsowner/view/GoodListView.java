/*
 * Callbacks delivering one GoodVo result or a failure with no details.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.GoodVo;
import com.winspread.base.BaseView;

public interface GoodListView extends BaseView {

    void getGoodListSuccess(GoodVo data);

    void getGoodFailure();
}
