/*
 * Write-only holder for a trailer id, a trailer number and a truck id. Each setter assigns
 * independently, so any of the three may be left null.
 */
package com.weldadex.network.paramvo;

public class HandCarDetailParamVo {
    private String trailerId;
    private String trailerNo;
    private String truckId;

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }
}
