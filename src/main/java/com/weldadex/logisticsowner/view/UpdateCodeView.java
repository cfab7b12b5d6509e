/*
 * Callbacks for an updated mobile-or-other value and a received check code string.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface UpdateCodeView extends BaseView {
    void updateSuccess(boolean isMobile);

    void getCheckCodeSuccess(String code);
}
