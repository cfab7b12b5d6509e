/*
 * Holds one set of invoicing details as a mutable bean that Android can pass between components as
 * a Parcelable: bill head, tax and bank data, region codes and names, receipt contact and audit
 * fields. writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The two sequences must stay in step, or
 * every later field is filled from the wrong slot. Apart from that, the getters and setters only
 * store and return values.
 */
package com.weldadex.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceVo implements Parcelable {

    private String id;
    private String companyId;
    private String companyName;
    private String createId;
    private String billHead;
    private String taxpayerNumber;
    private String address;
    private String bankName;
    private String bankCard;
    /**
     * Region codes and their names are independent fields. Setting provinceCode does not change
     * province, so callers must keep each code and name pair in step themselves.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String province;
    private String city;
    private String area;
    private String detailedAddress;
    private String receiptUser;
    private String receiptMobile;
    private String createTime;
    private String updateTime;
    /**
     * The only primitive field. A new InvoiceVo reads 0 here until setStatus is called, and the
     * value travels through the parcel as an int, not a string.
     */
    private int status;
    private String auditTime;
    private String reason;
    /**
     * auditTime, reason, auditId and operatorId are plain strings with no link to status, so
     * setting status neither clears nor fills them.
     */
    private String auditId;
    private String operatorId;

    /**
     * Leaves every string null and status at 0. It is needed alongside the parcel constructor,
     * because declaring that constructor removes the implicit no-arg one.
     */
    public InvoiceVo() {

    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBillHead() {
        return billHead;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getId() {
        return id;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getReason() {
        return reason;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public int getStatus() {
        return status;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBillHead(String billHead) {
        this.billHead = billHead;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened form holds no file descriptors, which matches the fields
        // written below: only strings and one int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, createId, companyId, then the rest, which differs from the field
        // declaration order. The reading constructor follows this write order, not the
        // declarations, so a new field must be added at the same position in both places. Null
        // strings are written and read back as null.
        dest.writeString(this.id);
        dest.writeString(this.createId);
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.billHead);
        dest.writeString(this.taxpayerNumber);
        dest.writeString(this.address);
        dest.writeString(this.bankName);
        dest.writeString(this.bankCard);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.areaCode);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.detailedAddress);
        dest.writeString(this.receiptUser);
        dest.writeString(this.receiptMobile);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        // status is written with writeInt between updateTime and auditTime. The reader must call
        // readInt at exactly this point, since reading it as a string would shift every field
        // after it.
        dest.writeInt(this.status);
        dest.writeString(this.auditTime);
        dest.writeString(this.reason);
        dest.writeString(this.auditId);
        dest.writeString(this.operatorId);
    }

    /**
     * Protected, so classes outside this package that are not subclasses reach it only through
     * CREATOR.
     */
    protected InvoiceVo(Parcel in) {
        this.id = in.readString();
        this.createId = in.readString();
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.billHead = in.readString();
        this.taxpayerNumber = in.readString();
        this.address = in.readString();
        this.bankName = in.readString();
        this.bankCard = in.readString();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.areaCode = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.detailedAddress = in.readString();
        this.receiptUser = in.readString();
        this.receiptMobile = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        this.auditTime = in.readString();
        this.reason = in.readString();
        this.auditId = in.readString();
        this.operatorId = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name and stay static. createFromParcel simply delegates to the protected
     * constructor.
     */
    public static final Creator<InvoiceVo> CREATOR = new Creator<InvoiceVo>() {
        @Override
        public InvoiceVo createFromParcel(Parcel source) {
            return new InvoiceVo(source);
        }

        @Override
        public InvoiceVo[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new InvoiceVo[size];
        }
    };
}
