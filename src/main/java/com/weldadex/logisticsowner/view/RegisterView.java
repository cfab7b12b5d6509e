/*
 * Callbacks for registration, returning a LoginVo, and for a sent check code.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.LoginVo;
import com.winspread.base.BaseView;

public interface RegisterView extends BaseView {
    void registSuccess(LoginVo loginVo);

    void getCheckCodeSuccess();
}
