/*
 * Holds a vehicle's audit status and car status as strings, both null until their setters run,
 * with no validation applied.
 */
package com.weldadex.logisticsowner.widget;

/**
 * 该类描述:车辆审核状态信息详情
 */

public class VehicleStatusInfo {

    private String auditStatus;
    private String carStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

}
