/*
 * One node of a tree of code and name pairs, whose children are nodes of the same type.
 */
package com.weldadex.network.vo;

import java.util.List;

public class CityInfoBeanVo {
    private String code;
    private String name;
    /**
     * children is never assigned in this class, so getChildren can return null; check it before
     * iterating.
     */
    private List<CityInfoBeanVo> children;

    public CityInfoBeanVo() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityInfoBeanVo> getChildren() {
        return children;
    }
}
