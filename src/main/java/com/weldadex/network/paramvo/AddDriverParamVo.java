/*
 * Holds the request fields for adding or editing a driver: account and contact data, identity-card
 * number and photo references, driving-licence photos and validity fields, and qualification data.
 * Every member is a private field with a plain getter and setter that store and return the value
 * as given, with no checks or conversion. Callers therefore fill the object field by field before
 * it is sent, and any field they skip keeps its default.
 */
package com.weldadex.network.paramvo;

public class AddDriverParamVo {
    private String accountId;
    private String mobile;
    private String realName;
    /**
     * This is a primitive int, so an unset sex reads back as 0 rather than null, unlike every
     * String field here.
     */
    private int sex;
    /**
     * The identity-card picture fields, like all picture fields here, are plain Strings holding
     * whatever reference the caller puts in.
     */
    private String IDcardFrontPic;
    private String IDcardObversePic;
    private String identityCard;
    /**
     * The three driving-licence page photos are separate Strings; nothing ties them together, so
     * each must be set on its own.
     */
    private String driverLicenseOriginalPic;
    private String driverLicenseSecondaryPic;
    private String driverLicenseThirdPic;
    private String issuingAuthority;
    private String qualificationNo;
    private String qualificationPic;
    /**
     * Stays null unless set; this class does not generate it.
     */
    private String driverId;
    private String drivingCard;
    /**
     * Licence validity values are Strings, so any date or range format passes through untouched.
     */
    private String drivingLimit;
    private String drivingLimitStart;
    private String quasiDriving;

    public String getAccountId() {
        return accountId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverLicenseOriginalPic() {
        return driverLicenseOriginalPic;
    }

    public String getDriverLicenseSecondaryPic() {
        return driverLicenseSecondaryPic;
    }

    public String getDriverLicenseThirdPic() {
        return driverLicenseThirdPic;
    }

    public String getDrivingCard() {
        return drivingCard;
    }

    public String getDrivingLimit() {
        return drivingLimit;
    }

    public String getDrivingLimitStart() {
        return drivingLimitStart;
    }

    public String getIDcardFrontPic() {
        return IDcardFrontPic;
    }

    public String getIDcardObversePic() {
        return IDcardObversePic;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public String getQualificationPic() {
        return qualificationPic;
    }

    public String getQuasiDriving() {
        return quasiDriving;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns 0 when setSex was never called.
     */
    public int getSex() {
        return sex;
    }

    /**
     * Setters overwrite the current value without checks; passing null clears a String field.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverLicenseOriginalPic(String driverLicenseOriginalPic) {
        this.driverLicenseOriginalPic = driverLicenseOriginalPic;
    }

    public void setDriverLicenseSecondaryPic(String driverLicenseSecondaryPic) {
        this.driverLicenseSecondaryPic = driverLicenseSecondaryPic;
    }

    public void setDriverLicenseThirdPic(String driverLicenseThirdPic) {
        this.driverLicenseThirdPic = driverLicenseThirdPic;
    }

    public void setDrivingCard(String drivingCard) {
        this.drivingCard = drivingCard;
    }

    public void setDrivingLimit(String drivingLimit) {
        this.drivingLimit = drivingLimit;
    }

    public void setDrivingLimitStart(String drivingLimitStart) {
        this.drivingLimitStart = drivingLimitStart;
    }

    public void setIDcardFrontPic(String IDcardFrontPic) {
        this.IDcardFrontPic = IDcardFrontPic;
    }

    public void setIDcardObversePic(String IDcardObversePic) {
        this.IDcardObversePic = IDcardObversePic;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public void setQuasiDriving(String quasiDriving) {
        this.quasiDriving = quasiDriving;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}
