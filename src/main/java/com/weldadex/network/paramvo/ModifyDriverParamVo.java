/*
 * Pairs a waybill id with driver, truck and trailer details, giving both an id and a number for
 * the truck and for the trailer, plus a business type string. Getters and setters keep each value
 * exactly as passed, with no checks.
 */
package com.weldadex.network.paramvo;

public class ModifyDriverParamVo {
    private String businessType;
    private String driverId;
    /**
     * Trailer id and trailer number are separate fields, as are truck id and truck number. Nothing
     * keeps each pair consistent, so a caller changing one should set its partner too.
     */
    private String trailerId;
    private String trailerNo;
    private String truckId;
    private String truckNo;
    private String waybillId;

    public String getBusinessType() {
        return businessType;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
