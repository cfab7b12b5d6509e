/*
 * Callbacks for sub-accounts: enabling one, with its id and list position, and loading the list or
 * failing.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.SubAccountVo;
import com.winspread.base.BaseView;

public interface SubAccountView extends BaseView {
    /**
     * pos is passed back with the id so the caller can update that row in place.
     */
    void enableSubAccountSuccess(String strId, int pos);
    void getSubAccountSuccess(SubAccountVo subAccountVo);
    void getSubAccountFailure();
}
