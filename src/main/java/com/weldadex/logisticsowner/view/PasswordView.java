/*
 * Callbacks for an SMS code result string and a password step.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface PasswordView extends BaseView {

    void getSmsCode(String data);

    void getPassword();

}
