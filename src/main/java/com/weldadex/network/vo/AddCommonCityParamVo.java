/*
 * Address record with province, city and county codes and names, a detail line and an addressId.
 * All eight fields can be set, but only addressId, provinceCode and addressDetail have getters.
 */
package com.weldadex.network.vo;

public class AddCommonCityParamVo {
    /**
     * addressId can be read back, and no code in this class treats a null or empty id as a special
     * case.
     */
    private String addressId;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    /**
     * Each administrative level is split into a code and a name that are set separately, and
     * nothing keeps the two consistent.
     */
    private String countyCode;
    private String countyName;
    private String addressDetail;

    public String getAddressId() {
        return addressId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }
}
