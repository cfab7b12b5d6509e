/*
 * Callbacks for the driver list: a paged list result, a list of recommended drivers, or a failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.DriverListVo;
import com.weldadex.network.vo.RecommendDriverVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface DriverListView extends BaseView {
    void getDriverListSuccess(DriverListVo driverListVo);

    void getRecommendDriverListSuccess(List<RecommendDriverVo> data);

    void getDriverListFailure();
}
