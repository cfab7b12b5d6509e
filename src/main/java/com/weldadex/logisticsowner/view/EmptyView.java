/*
 * Adds no methods, so an implementer needs only what BaseView declares.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface EmptyView extends BaseView {
}
