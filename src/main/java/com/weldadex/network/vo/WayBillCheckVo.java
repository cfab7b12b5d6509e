/*
 * loadingUnloadIntervalDays is an Integer, so it can be null; unboxing it into an int then throws
 * NullPointerException.
 */
package com.weldadex.network.vo;

public class WayBillCheckVo {
    private String flag;
    private String message;
    private Integer loadingUnloadIntervalDays;

    public String getFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public Integer getLoadingUnloadIntervalDays() {
        return loadingUnloadIntervalDays;
    }
}
