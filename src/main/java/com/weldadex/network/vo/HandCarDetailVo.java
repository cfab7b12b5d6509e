/*
 * Read-only trailer details: plate number and colour, plate and vehicle types, audit state, the
 * linked driver, six picture fields, and licence data such as owner, brand, VIN, dates, issuing
 * authority, nature, energy type and total mass.
 */
package com.weldadex.network.vo;

public class HandCarDetailVo {
    private String trailerId;
    private String trailerNo;
    private String trailerNoColor;
    private String platenoType;
    private String vehicleType;
    /**
     * auditStatus is the only int field, so it reads 0 when absent while every string field reads
     * null; the class does not define its values.
     */
    private int auditStatus;
    /**
     * rejectReason is stored apart from auditStatus and is returned as is, whatever the status.
     */
    private String rejectReason;
    /**
     * driverId and driverName are two independent strings, and nothing ties the name to the id.
     */
    private String driverId;
    private String driverName;
    /**
     * The six picture fields start here; each is a plain string returned unchanged, and nothing
     * checks that it is set.
     */
    private String trailerPic;
    private String drivingLicenseFirstPic;
    private String drivingLicenseSecondPic;
    private String drivingLicenseThirdPic;
    private String transportLicensePic;
    private String licenceNoPic;
    private String licenceNo;
    /**
     * truckLength and totalMass are strings, so they must be parsed before any comparison or
     * arithmetic.
     */
    private String truckLength;
    private String ownerName;
    private String brandModel;
    private String vin;
    /**
     * registrationDate and issueDate are kept as strings rather than parsed dates, in whatever
     * format the data supplies.
     */
    private String registrationDate;
    private String issueDate;
    private String issuingAuthority;
    private String vehicleNature;
    private String vehicleEnergyType;
    private String totalMass;

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public String getTrailerNoColor() {
        return trailerNoColor;
    }

    public String getPlatenoType() {
        return platenoType;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getTrailerPic() {
        return trailerPic;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public String getDrivingLicenseThirdPic() {
        return drivingLicenseThirdPic;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public String getLicenceNoPic() {
        return licenceNoPic;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getVin() {
        return vin;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getTotalMass() {
        return totalMass;
    }
}
