/*
 * Marker view type that adds no callbacks to BaseView.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface OwnerBaseView extends BaseView {

}
