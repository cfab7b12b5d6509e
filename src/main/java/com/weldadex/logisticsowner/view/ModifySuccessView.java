/*
 * Callback with no arguments, signalling that a modification finished.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface ModifySuccessView extends BaseView {
    void modifySuccess();
}
