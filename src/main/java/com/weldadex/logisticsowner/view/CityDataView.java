/*
 * Callback signalling that city data has finished loading, without passing the data.
 */
package com.weldadex.logisticsowner.view;

import com.winspread.base.BaseView;

public interface CityDataView extends BaseView {
    void getCityDataSuccess();
}
