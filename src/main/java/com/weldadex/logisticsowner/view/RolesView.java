/*
 * Callbacks for loading roles, delivering a RoleVo or reporting failure.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.RoleVo;
import com.winspread.base.BaseView;

public interface RolesView extends BaseView {
    void getRolesSuccess(RoleVo roleVo);

    void getRolesFailure();
}
