/*
 * Callbacks for account-id lookup, sending a check code and verifying it, with verification
 * yielding a token string.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.MainMobileVo;
import com.winspread.base.BaseView;

public interface AccountIdView extends BaseView {
    void getAccountIdSuccess(MainMobileVo verifiActionVo);

    void getCheckCodeSuccess();

    void verifyCheckCodeSuccess(String token);
}
