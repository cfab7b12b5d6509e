/*
 * Callbacks for loading a DriverVo, reporting success or failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DriverVo;
import com.winspread.base.BaseView;

public interface DriverView extends BaseView {
    void getDriverSuccess(DriverVo driverVo);

    void getDriverFailure();
}
