/*
 * Pairs a division code with its name, both strings with getters only and no setter.
 */
package com.weldadex.network.vo;

public class MsCityInfoBeanVo {
    private String divisionCode;
    private String divisionName;

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }
}
