/*
 * Carries the text fields of a vehicle licence, each a string with only a getter.
 */
package com.weldadex.network.vo;

public class VehicleLicenseVo {
    /**
     * The plate number is neither checked nor normalised here.
     */
    private String plateNo;
    private String vehicleCode;
    /**
     * Both dates stay strings; any comparison or display format needs parsing elsewhere, and an
     * absent date reads as null.
     */
    private String registrationDate;
    private String issueDate;
    private String vehicleNature;
    private String ownerName;
    private String brandModel;
    private String issuingAuthority;

    public String getPlateNo() {
        return plateNo;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }
}
