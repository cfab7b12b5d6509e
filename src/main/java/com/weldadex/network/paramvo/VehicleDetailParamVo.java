/*
 * Identifies a vehicle by plate number, id or both for a detail query; neither field is required
 * by this class itself.
 */
package com.weldadex.network.paramvo;

public class VehicleDetailParamVo {
    private String truckNo;
    private String truckId;

    public String getTruckId() {
        return truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }
}
