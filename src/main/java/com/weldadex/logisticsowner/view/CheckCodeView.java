/*
 * Callbacks reporting that a check code was sent or verified for a mobile.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface CheckCodeView extends BaseView {

    void getCheckCodeSuccess();

    void verifyCheckCodeSuccess(String mobile, String code);
}
