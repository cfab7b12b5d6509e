/*
 * Callbacks for pay-info text, bank-card data, a completed unbind, and whether a password is set.
 */
package com.weldadex.logisticsowner.view;

import com.weldadex.network.vo.BankCardVo;
import com.winspread.base.BaseView;

public interface BankCardView extends BaseView {
    void getPayInfoSuccess(String str);

    void getBankCardSuccess(BankCardVo bankCardVo);

    void unBankCardSuccess();

    /**
     * The Boolean is boxed, so implementers should allow for null.
     */
    void hasPassword(Boolean isHasPassword);
}
