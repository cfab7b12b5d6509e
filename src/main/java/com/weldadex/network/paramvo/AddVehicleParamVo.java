/*
 * Holds the request fields for registering a vehicle and its trailer: plate numbers and colours,
 * vehicle and trailer photos, driving-licence and transport-licence pictures, and the driver
 * links. It also carries registration details such as brand model, weights, dates, owner name and
 * length. Each field is a String with a plain getter and setter that store and return the value
 * unchanged, so empty, null or badly formed values pass through untouched. Getters and setters
 * come in no fixed order, and only the default constructor exists.
 */
package com.weldadex.network.paramvo;

/**
 * No constructor is declared, so every field starts null until its setter runs.
 */
public class AddVehicleParamVo {
    /**
     *车辆信息ID
     */
    private String truckId;

    /**
     * 车牌
     */
    private String truckNo;
    /**
     *挂车ID
     */
    private String trailerId;

    /**
     * 挂车牌
     */
    private String trailerNo;

    /**
     * 车辆照片
     */
    private String vehiclePic;

    /**
     * 	挂车牌颜色编码
     */
    private String trailerNoColor;

    /**
     * 挂车照片
     */
    private String trailerPic;

    /**
     *行驶证正面照
     */
    private String drivingLicenseFirstPic;

    /**
     * 行驶证副页照
     */
    private String drivingLicenseSecondPic;

    /**
     * 行驶证第三页照
     */
    private String drivingLicenseThirdPic;

    /**
     * 挂车行驶证
     */
    private String trailerLicensePic;

    /**
     *运输许可证
     */
    private String transportLicense;

    /**
     *运输许可证照片
     */
    private String transportLicensePic;

    /**
     * 司机ID
     */
    private String driverId;

    /**挂车关联司机
     *
     */
    private String relationDriverId;

    /**
     * 牌照类型
     *
     */
    private String platenoType;

    /**
     * 车辆识别代码
     *
     */
    private String vin;

    /**
     * Kept apart from trailerNoColor, which the Javadoc above gives as the trailer plate colour
     * code; the two are never synced.
     */
    private  String licensePlateColor;
    /**
     * 车牌照
     */
    private String  licenceNoPic;
    /**
     * The registration fields from here down have no Javadoc; each is a plain String with no
     * format check.
     */
    private String brandModel;

    /**
     * Weights are text, so a value such as 4.5 keeps its digits and carries whatever unit the
     * caller writes.
     */
    private String deadWeight;
    private String issuingAuthority;
    /**
     * Dates are Strings; nothing compares issueDate with registrationDate or checks their format.
     */
    private String issueDate;
    private String registrationDate;
    private String licenceNo;
    private String ownerName;
    /**
     * The length is text, and this class fixes no unit.
     */
    private String truckLength;
    private String vehicleType;
    private String vehicleEnergyType;
    private String vehicleNature;
    private String totalMass;


    /**
     * Another link id beside driverId and relationDriverId; all three are set independently and
     * any may be null.
     */
    private String relationId;

    /**
     * Getters return the stored String unchanged, null included.
     */
    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getBrandModel() {
        return brandModel;
    }

    public String getDeadWeight() {
        return deadWeight;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public String getVehicleNature() {
        return vehicleNature;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
    }

    public void setDeadWeight(String deadWeight) {
        this.deadWeight = deadWeight;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public void setVehicleNature(String vehicleNature) {
        this.vehicleNature = vehicleNature;
    }

    /**
     * Total mass and deadWeight are separate Strings; neither is derived from or checked against
     * the other.
     */
    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getTruckId() {
        return truckId;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public String getVehiclePic() {
        return vehiclePic;
    }

    public String getTrailerNoColor() {
        return trailerNoColor;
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

    public String getTrailerLicensePic() {
        return trailerLicensePic;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getRelationDriverId() {
        return relationDriverId;
    }

    /**
     * Returns the plate type exactly as set; no code list is applied.
     */
    public String getPlatenoType() {
        return platenoType;
    }

    public String getVin() {
        return vin;
    }


    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    /**
     * The vehicle photo and the trailer photo are separate fields; setting one does not affect the
     * other.
     */
    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    /**
     * Sets only the trailer plate colour and leaves licensePlateColor untouched.
     */
    public void setTrailerNoColor(String trailerNoColor) {
        this.trailerNoColor = trailerNoColor;
    }

    public void setTrailerPic(String trailerPic) {
        this.trailerPic = trailerPic;
    }

    public void setDrivingLicenseFirstPic(String drivingLicenseFirstPic) {
        this.drivingLicenseFirstPic = drivingLicenseFirstPic;
    }

    public void setDrivingLicenseSecondPic(String drivingLicenseSecondPic) {
        this.drivingLicenseSecondPic = drivingLicenseSecondPic;
    }

    public void setDrivingLicenseThirdPic(String drivingLicenseThirdPic) {
        this.drivingLicenseThirdPic = drivingLicenseThirdPic;
    }

    /**
     * The trailer licence photo is independent of the three driving-licence page photos.
     */
    public void setTrailerLicensePic(String trailerLicensePic) {
        this.trailerLicensePic = trailerLicensePic;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    public void setTransportLicensePic(String transportLicensePic) {
        this.transportLicensePic = transportLicensePic;
    }

    /**
     * Setting driverId leaves relationDriverId and relationId as they were.
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setRelationDriverId(String relationDriverId) {
        this.relationDriverId = relationDriverId;
    }

    public void setPlatenoType(String platenoType) {
        this.platenoType = platenoType;
    }

    /**
     * The vehicle identification code is stored without any length or character check.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getLicensePlateColor() {
        return licensePlateColor;
    }

    public void setLicensePlateColor(String licensePlateColor) {
        this.licensePlateColor = licensePlateColor;
    }

    public String getLicenceNoPic() {
        return licenceNoPic;
    }

    /**
     * Stores the plate photo reference as given; an empty or null value is accepted.
     */
    public void setLicenceNoPic(String licenceNoPic) {
        this.licenceNoPic = licenceNoPic;
    }
}
