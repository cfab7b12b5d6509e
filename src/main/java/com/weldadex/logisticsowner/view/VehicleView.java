/*
 * Callbacks delivering a VehicleVo result, a failure, or one checked ListBean entry.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.VehicleVo;
import com.winspread.base.BaseView;

public interface VehicleView extends BaseView {

    void getVehicleSuccess(VehicleVo data);

    void getVehicleFailure();

    void checkVehicleSuccess(VehicleVo.ListBean data);
}
