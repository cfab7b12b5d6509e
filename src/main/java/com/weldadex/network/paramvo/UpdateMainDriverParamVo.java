/*
 * Write-only pair that links a truck id to a driver id; neither setter checks its argument.
 */
package com.weldadex.network.paramvo;

public class UpdateMainDriverParamVo {
    private String truckId;
    private String driverId;

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
