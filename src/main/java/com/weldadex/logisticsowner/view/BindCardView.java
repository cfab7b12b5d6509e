/*
 * Callback for a completed bank-card bind. BindCardPresenter may pass an empty string.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface BindCardView extends BaseView {
    void bindSuccess(String str);
}
