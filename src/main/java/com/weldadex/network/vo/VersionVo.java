/*
 * Holds an int version code, an app URL string and isCoerce, which is kept as a string.
 */
package com.weldadex.network.vo;

public class VersionVo {
    private int versionCode;
    private String appUrl;
    private String isCoerce;

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getIsCoerce() {
        return isCoerce;
    }
}
