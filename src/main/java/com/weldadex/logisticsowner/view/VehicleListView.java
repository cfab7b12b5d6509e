/*
 * Callbacks for the vehicle list, reporting a page or a failure, and a completed relate action.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.VehicleListVo;
import com.winspread.base.BaseView;

public interface VehicleListView extends BaseView {
    void getVehicleListSuccess(VehicleListVo vehicleListVo);

    void getVehicleListFailure();

    void relateSuccess();
}
