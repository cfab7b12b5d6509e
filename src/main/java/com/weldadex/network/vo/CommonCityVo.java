/*
 * A list of saved addresses, each entry holding an address id, province, city and county names and
 * codes, and a detail line, all read through getters.
 */
package com.weldadex.network.vo;

import java.io.Serializable;
import java.util.List;

public class CommonCityVo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entries implement Serializable, and all their fields are Strings, which are serializable
     * too. A single entry can therefore be put into an Intent or Bundle as a Serializable extra.
     */
    public static class ListBean implements Serializable {
        private String addressId;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String provinceCode;
        private String cityCode;
        private String countyCode;
        private String addressDetail;

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public String getAddressId() {
            return addressId;
        }
    }
}
