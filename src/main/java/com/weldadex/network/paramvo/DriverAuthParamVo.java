/*
 * Gathers the data for a driver or company authentication request. It covers account and company
 * ids, company and contact details, legal person details, and region codes at province, city and
 * county level. It also holds picture values for the business licence and both sides of an
 * identity card, plus a sex value. Every field is a string except sex. Each getter and setter
 * simply stores or returns its field, so no field is required, validated or tied to another here.
 */
package com.weldadex.network.paramvo;

/**
 * 司机 认证
 */

public class DriverAuthParamVo {
    /*
     *账户id*/
    private String accountId;
    /*
     *公司所在地址*/
    private String address;
    /*
     *详细地址*/
    private String addressDetail;
    /*
     *营业执照*/
    private String businessLicensePic;
    /*
     *市编码*/
    private String cityCode;
    /*
     *公司地址*/
    private String companyAddress;
    /*
     *公司id*/
    private String companyId;
    /*
     *公司名称*/
    private String companyName;
    /*
     *联系人邮箱*/
    private String contactsEmail;
    /*
     *联系人身份证*/
    private String contactsIdcard;
    /*
     *联系人手机*/
    private String contactsMobile;
    /*
     *联系人姓名*/
    private String contactsName;
    /*
     *县级编码*/
    private String countyCode;
    /*
     *社会信用code*/
    private String creditCode;
    /*
     *法人姓名*/
    private String legalPerson;
    /*
     *法人身份证*/
    private String legalPersonId;
    /*
     *身份证正面照*/
    private String IDcardFrontPic;
    /*
     *身份证反面照*/
    private String IDcardObversePic;
    /*
     *省级编码*/
    private String provinceCode;
    /*
     *性别*/
    private int sex;

    public String getAccountId() {
        return accountId;
    }

    /**
     * address, companyAddress and addressDetail are three independent fields; setting one leaves
     * the others untouched, even if they are meant to describe the same place.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    /**
     * Held as text rather than image data, so the caller supplies whatever string the request
     * expects for the licence picture.
     */
    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    /**
     * provinceCode, cityCode and countyCode are independent strings; nothing here checks that the
     * county lies in the city or the city in the province.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    /**
     * companyId and companyName are stored independently, so nothing ties the name to the id.
     */
    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactsEmail() {
        return contactsEmail;
    }

    public String getContactsIdcard() {
        return contactsIdcard;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getIDcardFrontPic() {
        return IDcardFrontPic;
    }

    public String getIDcardObversePic() {
        return IDcardObversePic;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    /**
     * The legal person and the contact each have their own identity card field; they are set
     * separately, so filling one does not fill the other.
     */
    public String getLegalPersonId() {
        return legalPersonId;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * A primitive int that reads 0 when never set, so an unset value cannot be told apart from an
     * explicit 0. The codes used for each sex are not defined in this class.
     */
    public int getSex() {
        return sex;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactsEmail(String contactsEmail) {
        this.contactsEmail = contactsEmail;
    }

    public void setContactsIdcard(String contactsIdcard) {
        this.contactsIdcard = contactsIdcard;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setIDcardFrontPic(String IDcardFrontPic) {
        this.IDcardFrontPic = IDcardFrontPic;
    }

    public void setIDcardObversePic(String IDcardObversePic) {
        this.IDcardObversePic = IDcardObversePic;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
