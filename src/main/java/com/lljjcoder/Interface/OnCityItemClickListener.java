package com.lljjcoder.Interface;

import com.weldadex.network.vo.CityInfoBeanVo;
import com.weldadex.network.vo.CommonCityVo;

/**
 * Callbacks of CityPickerView. A class, not an interface: callers override only the callbacks
 * they need and call super on the others.
 */
public class OnCityItemClickListener {

    /**
     * Confirm was pressed. With WheelType.PRO_CITY_DIS all three are set; the levels a narrower
     * wheel type does not show are null.
     */
    public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
    }

    /**
     * One of the common addresses given by CityPickerView.setCommonCitys was tapped.
     */
    public void onCommonCitySelected(CommonCityVo.ListBean commonCity) {
    }

    /**
     * The picker was closed without a choice (cancel button, back key or outside touch).
     */
    public void onCancel() {
    }
}
