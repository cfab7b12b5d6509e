/*
 * Single callback reporting that a password was set.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface SetPasswordView extends BaseView {

    void setPwdSuccess();
}
