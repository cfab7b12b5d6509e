package com.weldadex.network.vo;

public class AddCommonCityParamVo {
    private String addressId;
    private String provinceCode;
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
}
