/*
 * Pairs a driver id and a waybill id with two type strings, businessType and defaultType, through
 * getters and setters that keep values exactly as passed.
 */
package com.weldadex.network.paramvo;

public class DriverPayeeParamVo {
    /**
     * Both type fields are free strings; the values they accept are neither defined nor checked in
     * this class.
     */
    private String businessType;
    private String defaultType;
    private String driverId;
    private String waybillId;

    public String getBusinessType() {
        return businessType;
    }

    public String getDefaultType() {
        return defaultType;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDefaultType(String defaultType) {
        this.defaultType = defaultType;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
