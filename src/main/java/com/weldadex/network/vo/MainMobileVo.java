/*
 * Holds a flat record of String, int and Object fields that can be flattened into a Parcel and
 * rebuilt through CREATOR. Only the String and int fields take part: writeToParcel emits 10
 * strings and 6 ints, and the Parcel constructor reads those 16 values back in the same order. So
 * the nine Object-typed fields are null on every instance rebuilt from a parcel. Getters and
 * setters expose all 25 fields, including the untyped ones, as mutable state.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class MainMobileVo implements Parcelable {

    private String companyId;
    private String companyName;
    private String accountId;
    private String createTime;
    private String contactsName;
    private String mobile;
    private String legalPerson;
    private String creditCode;
    private int auditStatus;
    private int mainType;
    private int enable;
    private String businessLicenseURL;
    /**
     * The three sign-related ints are written and read as one consecutive block, right after
     * businessLicenseURL, and default to 0.
     */
    private int signStatus;
    private int signType;
    private int signStatusHxq;
    /**
     * The Object fields accept values of any runtime type through their setters, so callers must
     * check the type before casting. A value set here is lost after a parcel round trip.
     */
    private Object empId;
    private Object contractId;
    private Object realName;
    private Object source;
    private Object startTime;
    private Object endTime;
    private Object sex;
    private Object userLogo;
    private Object rrsSource;
    /**
     * The last value written and the last one read; a newly parcelled field must be added after it
     * in both writeToParcel and the Parcel constructor, or every later read shifts.
     */
    private String mainMobile;

    public String getAccountId() {
        return accountId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessLicenseURL() {
        return businessLicenseURL;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public Object getContractId() {
        return contractId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public Object getEmpId() {
        return empId;
    }

    public int getEnable() {
        return enable;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getMainMobile() {
        return mainMobile;
    }

    public int getMainType() {
        return mainType;
    }

    public String getMobile() {
        return mobile;
    }

    public Object getRealName() {
        return realName;
    }

    public Object getRrsSource() {
        return rrsSource;
    }

    public Object getSex() {
        return sex;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getSignStatusHxq() {
        return signStatusHxq;
    }

    public int getSignType() {
        return signType;
    }

    public Object getSource() {
        return source;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getUserLogo() {
        return userLogo;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessLicenseURL(String businessLicenseURL) {
        this.businessLicenseURL = businessLicenseURL;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEmpId(Object empId) {
        this.empId = empId;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setMainMobile(String mainMobile) {
        this.mainMobile = mainMobile;
    }

    public void setMainType(int mainType) {
        this.mainType = mainType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public void setRrsSource(Object rrsSource) {
        this.rrsSource = rrsSource;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignStatusHxq(int signStatusHxq) {
        this.signStatusHxq = signStatusHxq;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setUserLogo(Object userLogo) {
        this.userLogo = userLogo;
    }

    /**
     * Returns 0 because no parcelled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // The Object-typed fields are not parcelled.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is 8 strings, 3 ints, businessLicenseURL, 3 ints, then mainMobile. The constructor
        // below must consume exactly this sequence, because a Parcel stores values by position.
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.accountId);
        dest.writeString(this.createTime);
        dest.writeString(this.contactsName);
        dest.writeString(this.mobile);
        dest.writeString(this.legalPerson);
        dest.writeString(this.creditCode);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.mainType);
        dest.writeInt(this.enable);
        dest.writeString(this.businessLicenseURL);
        dest.writeInt(this.signStatus);
        dest.writeInt(this.signType);
        dest.writeInt(this.signStatusHxq);
        dest.writeString(this.mainMobile);
    }

    /**
     * As the class's only constructor it requires a Parcel. Values it does not read stay at their
     * defaults, which is null for all nine Object fields.
     */
    protected MainMobileVo(Parcel in) {
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.accountId = in.readString();
        this.createTime = in.readString();
        this.contactsName = in.readString();
        this.mobile = in.readString();
        this.legalPerson = in.readString();
        this.creditCode = in.readString();
        this.auditStatus = in.readInt();
        this.mainType = in.readInt();
        this.enable = in.readInt();
        this.businessLicenseURL = in.readString();
        this.signStatus = in.readInt();
        this.signType = in.readInt();
        this.signStatusHxq = in.readInt();
        this.mainMobile = in.readString();
    }

    /**
     * readParcelable locates this field by reflection, so it must stay public static final and
     * named CREATOR. newArray only allocates an empty array of the requested size.
     */
    public static final Creator<MainMobileVo> CREATOR = new Creator<MainMobileVo>() {
        @Override
        public MainMobileVo createFromParcel(Parcel source) {
            return new MainMobileVo(source);
        }

        @Override
        public MainMobileVo[] newArray(int size) {
            return new MainMobileVo[size];
        }
    };
}
