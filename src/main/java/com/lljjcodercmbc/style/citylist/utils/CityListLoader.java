/*
 * Singleton holding the bank's division list, replaced by loadCityData and read back by
 * getCityListData.
 */
package com.lljjcodercmbc.style.citylist.utils;

import com.weldadex.network.vo.MsCityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the bank's (CMBC) division list from AccountApi.getMsCityDict, separate from the app's
 * own city dictionary in com.lljjcoder.style.citylist.utils.CityListLoader.
 */
public class CityListLoader {
    private static volatile CityListLoader instance;

    private List<MsCityInfoBeanVo> cityListData = new ArrayList<>();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        if (instance == null) {
            synchronized (CityListLoader.class) {
                if (instance == null) {
                    instance = new CityListLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Stores a copy of the passed list, so later changes to the caller's list do not show here;
     * null stores an empty list, so getCityListData never returns null.
     */
    public void loadCityData(List<MsCityInfoBeanVo> msCityInfoBeanVos) {
        cityListData = msCityInfoBeanVos == null ? new ArrayList<>() : new ArrayList<>(msCityInfoBeanVos);
    }

    public List<MsCityInfoBeanVo> getCityListData() {
        return cityListData;
    }
}
