/*
 * Singleton holding the province dictionary and a flat list of all cities, both built together by
 * loadCityData; CityPickerView reads getProListData when CityParseHelper holds no provinces.
 */
package com.lljjcoder.style.citylist.utils;

import com.weldadex.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the backend's city dictionary as two lists: the provinces (each with its cities and
 * districts as children) and all cities of all provinces in one list.
 */
public class CityListLoader {
    private static volatile CityListLoader instance;

    private List<CityInfoBeanVo> proListData = new ArrayList<>();
    private List<CityInfoBeanVo> cityListData = new ArrayList<>();

    private CityListLoader() {
    }

    /**
     * Double-checked locking on a volatile field, so threads racing on the first call still end up
     * sharing one instance.
     */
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
     * Both lists are built locally and then assigned, so the previous lists are never modified in
     * place; null input leaves both empty. Cities keep province order: provinces A{a1,a2} and
     * B{b1} give [a1,a2,b1], and a province with null children adds no cities.
     */
    public void loadCityData(List<CityInfoBeanVo> cityInfoBeanVos) {
        List<CityInfoBeanVo> proList = new ArrayList<>();
        List<CityInfoBeanVo> cityList = new ArrayList<>();
        if (cityInfoBeanVos != null) {
            for (CityInfoBeanVo province : cityInfoBeanVos) {
                proList.add(province);
                if (province.getChildren() != null) {
                    cityList.addAll(province.getChildren());
                }
            }
        }
        proListData = proList;
        cityListData = cityList;
    }

    public List<CityInfoBeanVo> getProListData() {
        return proListData;
    }

    public List<CityInfoBeanVo> getCityListData() {
        return cityListData;
    }
}
