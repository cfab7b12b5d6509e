/*
 * Marker view type that adds nothing to BaseView.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface PlainView2 extends BaseView {
}
