/*
 * Holds one flat record of account, company, contact, location and review values as mutable
 * fields, each with a getter that returns it and a setter that assigns it, and no other logic.
 * Nothing is computed, checked or converted, so whatever a caller passes, including null or an
 * empty string, is stored as is. A new instance has every String and Object field null, the int
 * fields at 0 and the double fields at 0.0, so a field that was never set looks the same as one
 * set to that default.
 */
package com.weldadex.network.vo;

public class OwnerDetailVo {

    private String accountId;
    private String address;
    private String addressDetail;
    /**
     * Primitive int, so it is 0 until set and can never be null; a stored 0 cannot be told apart
     * from a status that was never assigned.
     */
    private int auditStatus;
    /**
     * The picture fields are plain Strings; nothing in this class loads, checks or formats them.
     */
    private String businessDecisionPic;
    private String businessLicensePic;
    /**
     * cityCode, countyCode and provinceCode are independent; setting one never updates the others,
     * so keeping them consistent is up to the caller.
     */
    private String cityCode;
    /**
     * A single String kept whole; nothing here splits or parses it.
     */
    private String codeValues;
    private String companyAddress;
    private String companyId;
    private String companyName;
    private String companyType;
    private String contactsEmail;
    private String contactsIdcard;
    private String contactsMobile;
    private String contactsName;
    private String contractPic;
    private String countyCode;
    private String creditCode;
    /**
     * Double arithmetic is binary floating point, so summing values such as 0.1 and 0.2 gives
     * 0.30000000000000004; round or use BigDecimal before showing or comparing totals.
     */
    private double dropValue;
    private int empId;
    private String empName;
    private String idcardFrontPic;
    private String idcardObversePic;
    private String legalPerson;
    private String legalPersonId;
    /**
     * Separate from dropValue; setting either leaves the other unchanged.
     */
    private double lngdropValue;
    /**
     * Typed Object, so the stored value keeps whatever runtime type was assigned; check it with
     * instanceof before casting, or the cast throws ClassCastException.
     */
    private Object partId;
    private String partnerExistence;
    /**
     * Also typed Object, so reading it as a number needs a type check and conversion by the
     * caller.
     */
    private Object platformBaseRate;
    private Object powerOfAttorneys;
    private String provinceCode;
    /**
     * Typed Object here, while OwnerDriverVo declares its rejectReason as String, so code handling
     * both must not assume one type.
     */
    private Object rejectReason;
    private String shipperTypeNote;

    public String getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    /**
     * Returns 0 for an instance whose status was never set.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessDecisionPic() {
        return businessDecisionPic;
    }

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCodeValues() {
        return codeValues;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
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

    public String getContractPic() {
        return contractPic;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    /**
     * Returns 0.0 when never set.
     */
    public double getDropValue() {
        return dropValue;
    }

    public int getEmpId() {
        return empId;
    }

    public String getEmpName() {
        return empName;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public String getIdcardObversePic() {
        return idcardObversePic;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public double getLngdropValue() {
        return lngdropValue;
    }

    /**
     * Returns the Object as assigned, possibly null, with no conversion.
     */
    public Object getPartId() {
        return partId;
    }

    public String getPartnerExistence() {
        return partnerExistence;
    }

    public Object getPlatformBaseRate() {
        return platformBaseRate;
    }

    public Object getPowerOfAttorneys() {
        return powerOfAttorneys;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public Object getRejectReason() {
        return rejectReason;
    }

    public String getShipperTypeNote() {
        return shipperTypeNote;
    }

    /**
     * Setters store the argument directly; a String or Object reference is kept, not copied or
     * validated.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessDecisionPic(String businessDecisionPic) {
        this.businessDecisionPic = businessDecisionPic;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCodeValues(String codeValues) {
        this.codeValues = codeValues;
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

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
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

    public void setContractPic(String contractPic) {
        this.contractPic = contractPic;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Accepts any double, including NaN and the infinities, which then compare unequal or overflow
     * in later arithmetic.
     */
    public void setDropValue(double dropValue) {
        this.dropValue = dropValue;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public void setIdcardObversePic(String idcardObversePic) {
        this.idcardObversePic = idcardObversePic;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setLngdropValue(double lngdropValue) {
        this.lngdropValue = lngdropValue;
    }

    public void setPartId(Object partId) {
        this.partId = partId;
    }

    public void setPartnerExistence(String partnerExistence) {
        this.partnerExistence = partnerExistence;
    }

    public void setPlatformBaseRate(Object platformBaseRate) {
        this.platformBaseRate = platformBaseRate;
    }

    /**
     * Stores any Object reference; a later change to a mutable object passed here shows through
     * getPowerOfAttorneys.
     */
    public void setPowerOfAttorneys(Object powerOfAttorneys) {
        this.powerOfAttorneys = powerOfAttorneys;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRejectReason(Object rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setShipperTypeNote(String shipperTypeNote) {
        this.shipperTypeNote = shipperTypeNote;
    }
}
