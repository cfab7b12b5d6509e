/*
 * Holds one truck's full record: identity, type, assigned driver, audit state with its reject
 * reason, and four picture strings, all with getters only.
 */
package com.weldadex.network.vo;

public class VehicleDetailVo {
    private String truckId;
    private String truckNo;
    /**
     * The plate colour is kept as a string, not an enum, so any value passes through unchanged.
     */
    private String licensePlateColor;
    private String vehicleType;
    private String vehicleTypeName;
    private String driverId;
    private String driverName;
    /**
     * A primitive int, so a reply without it reads 0; rejectReason beside it is a string and may
     * be null.
     */
    private int auditStatus;
    private String rejectReason;
    /**
     * Each picture field is a plain string; the class neither loads nor checks what it points to.
     */
    private String drivingLicenseFirstPic;
    private String drivingLicenseSecondPic;
    private String transportLicensePic;
    private String vehiclePic;

    public String getTruckId() {
        return truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }
}
