/*
 * Callbacks for a driver search, reporting a result or failure, and a main-driver update.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.SearchDriverVo;
import com.winspread.base.BaseView;

public interface SearchDriverView extends BaseView {
    void getDriverSuccess(SearchDriverVo searchDriverVo);

    void getDriverFailure();

    void updateMainDriver();
}
