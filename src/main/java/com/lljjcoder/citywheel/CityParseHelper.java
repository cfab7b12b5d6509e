package com.lljjcoder.citywheel;

import com.weldadex.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the province/city/district tree that CityPickerView shows. Filled from the backend's
 * city dictionary (AccountApi.getCityDict): each province's children are its cities, each city's
 * children its districts.
 */
public class CityParseHelper {
    private static volatile CityParseHelper instance;

    private List<CityInfoBeanVo> provinceList = new ArrayList<>();

    private CityParseHelper() {
    }

    public static CityParseHelper getInstance() {
        if (instance == null) {
            synchronized (CityParseHelper.class) {
                if (instance == null) {
                    instance = new CityParseHelper();
                }
            }
        }
        return instance;
    }

    public void initData(List<CityInfoBeanVo> cityInfoBeanVos) {
        provinceList = cityInfoBeanVos == null ? new ArrayList<>() : cityInfoBeanVos;
    }

    public List<CityInfoBeanVo> getProvinceList() {
        return provinceList;
    }
}
