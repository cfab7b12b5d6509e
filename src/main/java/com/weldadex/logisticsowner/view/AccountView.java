/*
 * Callbacks for loading account data, its avatar string and confirming an update.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.AccountVo;
import com.winspread.base.BaseView;

public interface AccountView extends BaseView {
    void updateSuccess();
    void getAccountSuccess(AccountVo accountVo);
    void getAvatarSuccess(String vo);
}
