/*
 * Callbacks for a single role load, delivering a RoleVo or reporting failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.RoleVo;
import com.winspread.base.BaseView;

public interface RoleView extends BaseView {
    void getRoleSuccess(RoleVo roleVo);

    void getRoleFailure();
}
