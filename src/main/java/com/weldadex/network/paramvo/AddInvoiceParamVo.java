/*
 * Invoice details paired with a receiving address, filled in through setters. Getters exist for
 * the header, tax, bank, province code, detailed address and receiver fields; the province name,
 * and the city and area names and codes, can only be set.
 */
package com.weldadex.network.paramvo;

public class AddInvoiceParamVo {
    private String id;
    private String billHead;
    private String taxpayerNumber;
    private String address;
    private String bankName;
    private String bankCard;
    /**
     * Each region level has a code and a name in separate fields, and no setter checks that a code
     * matches its name.
     */
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String areaCode;
    private String area;
    /**
     * detailedAddress is separate from the address field, and each is stored and returned on its
     * own.
     */
    private String detailedAddress;
    /**
     * The receiver's name and mobile are stored exactly as given, with no format check.
     */
    private String receiptUser;
    private String receiptMobile;

    public String getId() {
        return id;
    }

    public String getBillHead() {
        return billHead;
    }

    public String getTaxpayerNumber() {
        return taxpayerNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getReceiptUser() {
        return receiptUser;
    }

    public String getReceiptMobile() {
        return receiptMobile;
    }

    /**
     * Every setter only assigns its value; none of them trims, validates or rejects null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setBillHead(String billHead) {
        this.billHead = billHead;
    }

    public void setTaxpayerNumber(String taxpayerNumber) {
        this.taxpayerNumber = taxpayerNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * province, city, area, cityCode and areaCode have no getter, so nothing in this class reads
     * them back.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setReceiptUser(String receiptUser) {
        this.receiptUser = receiptUser;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }
}
