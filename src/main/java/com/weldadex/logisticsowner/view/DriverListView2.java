/*
 * Callbacks delivering a list of OwnerDriverVo drivers, or a failure with no details.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.OwnerDriverVo;
import com.winspread.base.BaseView;

import java.util.List;

public interface DriverListView2 extends BaseView {

    void getDriverSuccess(List<OwnerDriverVo> list);

    void getDriverFailure();
}
