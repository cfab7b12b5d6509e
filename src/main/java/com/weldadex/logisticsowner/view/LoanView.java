/*
 * Callbacks for a loan check that succeeds or fails, a message string and an apply result.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.LoanVo;
import com.winspread.base.BaseView;

public interface LoanView extends BaseView {
    void lyCheckSuccess(LoanVo loanVo);

    void lyCheckFail();

    void lyMsg(String str);

    void lyApplySuccess(String str);
}
