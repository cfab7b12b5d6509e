/*
 * Carries one driver record of String fields plus an int audit status, and implements Android's
 * Parcelable so it can be flattened into a Parcel and rebuilt. writeToParcel writes the fields in
 * a fixed order, and the protected Parcel constructor reads them back in that same order; CREATOR
 * calls that constructor whenever the platform rebuilds an instance or needs an array. A Parcel
 * stores values without names, so the write and read sequences must stay aligned one to one:
 * adding, removing or moving a field in one but not the other shifts every later read. The public
 * no-argument constructor builds an empty instance for filling through the setters.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class OwnerDriverVo implements Parcelable {

    private String driverId;
    private String accountId;
    private String realName;
    private String mobile;
    private String sex;
    private String identityCard;
    private String drivingCard;
    /**
     * drivingLimit and drivingLimitStart are plain Strings; nothing parses them or checks their
     * order.
     */
    private String drivingLimit;
    /**
     * Time fields are kept as text; no date parsing or time zone handling happens here.
     */
    private String createTime;
    private String updateTime;
    private String operatorId;
    private String enable;
    private String qualificationNo;
    private String isDraft;
    /**
     * The only non-String field; it is written with writeInt and read with readInt, and defaults
     * to 0.
     */
    private int auditStatus;
    private String rejectReason;
    private String createUserId;
    private String pushStatus;
    private String quasiDriving;
    private String issuingAuthority;
    private String drivingLimitStart;

    /**
     * Leaves all String fields null and auditStatus 0.
     */
    public OwnerDriverVo() {
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getDriverId() {
        return driverId;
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

    public String getEnable() {
        return enable;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIsDraft() {
        return isDraft;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public String getQuasiDriving() {
        return quasiDriving;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns a String here, unlike the Object-typed rejectReason in OwnerDetailVo.
     */
    public String getRejectReason() {
        return rejectReason;
    }

    public String getSex() {
        return sex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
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

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIsDraft(String isDraft) {
        this.isDraft = isDraft;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public void setQuasiDriving(String quasiDriving) {
        this.quasiDriving = quasiDriving;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.driverId);
        parcel.writeString(this.accountId);
        parcel.writeString(this.realName);
        parcel.writeString(this.mobile);
        parcel.writeString(this.sex);
        parcel.writeString(this.identityCard);
        parcel.writeString(this.drivingCard);
        parcel.writeString(this.drivingLimit);
        parcel.writeString(this.createTime);
        parcel.writeString(this.updateTime);
        parcel.writeString(this.operatorId);
        parcel.writeString(this.enable);
        parcel.writeString(this.qualificationNo);
        parcel.writeString(this.isDraft);
        // The int sits fifteenth, between isDraft and rejectReason; the reader must call readInt
        // at the same position, or it would read the next string's bytes as a number and misalign
        // the fields after it.
        parcel.writeInt(this.auditStatus);
        parcel.writeString(this.rejectReason);
        parcel.writeString(this.createUserId);
        parcel.writeString(this.pushStatus);
        parcel.writeString(this.quasiDriving);
        parcel.writeString(this.issuingAuthority);
        parcel.writeString(this.drivingLimitStart);
    }

    /**
     * Must read each value in exactly the order writeToParcel wrote it; protected so CREATOR and
     * subclasses can use it without exposing it to other callers.
     */
    protected OwnerDriverVo(Parcel parcel) {
        this.driverId = parcel.readString();
        this.accountId = parcel.readString();
        this.realName = parcel.readString();
        this.mobile = parcel.readString();
        this.sex = parcel.readString();
        this.identityCard = parcel.readString();
        this.drivingCard = parcel.readString();
        this.drivingLimit = parcel.readString();
        this.createTime = parcel.readString();
        this.updateTime = parcel.readString();
        this.operatorId = parcel.readString();
        this.enable = parcel.readString();
        this.qualificationNo = parcel.readString();
        this.isDraft = parcel.readString();
        // Matches the writeInt at the same position in writeToParcel.
        this.auditStatus = parcel.readInt();
        this.rejectReason = parcel.readString();
        this.createUserId = parcel.readString();
        this.pushStatus = parcel.readString();
        this.quasiDriving = parcel.readString();
        this.issuingAuthority = parcel.readString();
        this.drivingLimitStart = parcel.readString();
    }

    /**
     * Android looks up a public static field with this exact name to rebuild instances, so it must
     * not be renamed or made non-static.
     */
    public static final Creator<OwnerDriverVo> CREATOR = new Creator<OwnerDriverVo>() {
        @Override
        public OwnerDriverVo createFromParcel(Parcel source) {
            return new OwnerDriverVo(source);
        }

        @Override
        public OwnerDriverVo[] newArray(int size) {
            return new OwnerDriverVo[size];
        }
    };
}
