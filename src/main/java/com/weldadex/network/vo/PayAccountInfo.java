/*
 * Holds thirteen String fields for one account record, each read and written through a plain
 * getter and setter that store the value unchanged.
 */
package com.weldadex.network.vo;

public class PayAccountInfo {

    /**
     * The balance is text, so arithmetic needs parsing first; new BigDecimal("12.50") keeps two
     * decimal places, while a null or non-numeric value makes parsing throw.
     */
    private String balance;
    private String bankAcc;
    private String bankNo;
    private String cityCode;
    private String clientName;
    private String clientType;
    private String fundAcc;
    /**
     * id, idCode and idType are stored separately; nothing links or checks them against each
     * other.
     */
    private String id;
    private String idCode;
    private String idType;
    private String merchantUserId;
    private String mobile;
    private String sex;

    public String getBalance() {
        return balance;
    }

    public String getBankAcc() {
        return bankAcc;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientType() {
        return clientType;
    }

    public String getFundAcc() {
        return fundAcc;
    }

    public String getId() {
        return id;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdType() {
        return idType;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Stores the text as given; a value such as "1,000.00" is accepted here but would throw
     * NumberFormatException when passed to BigDecimal.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankAcc(String bankAcc) {
        this.bankAcc = bankAcc;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setFundAcc(String fundAcc) {
        this.fundAcc = fundAcc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
