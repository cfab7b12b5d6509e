/*
 * Links a truck to a driver and to a trailer, given as id and number. Every field is an
 * independent string, null until set; no pairing between trailerId and trailerNo is enforced here.
 */
package com.weldadex.network.paramvo;

public class RelateDriverOrCarParamVo {

    private String trailerId;
    private String relationDriverId;
    private String truckId;
    private String trailerNo;

    public String getRelationDriverId() {
        return relationDriverId;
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

    public void setRelationDriverId(String relationDriverId) {
        this.relationDriverId = relationDriverId;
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
}
