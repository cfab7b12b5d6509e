/*
 * Gathers the fields of a loan application request. These are an application id, a name, identity
 * card number, mobile, nation and staffNum, plus the legal person's name, identity card and
 * mobile. They also include selfCarNumber and otherCarNumber values, an SMS code and a trade
 * amount. Every field is a string, and each accessor stores or returns its field unchanged.
 * Nothing here checks formats or that related fields are filled together.
 */
package com.weldadex.network.paramvo;

/**
 * 申请进件
 */

public class LoanParamVo {
    private String applyInfoId;
    private String idCardNo;
    private String legalPersonIdCardNo;
    private String legalPersonMobile;
    private String legalPersonName;
    /**
     * mobile and legalPersonMobile are separate fields with no link, so setting one leaves the
     * other null.
     */
    private String mobile;
    private String name;
    private String nation;
    private String otherCarNumber;
    private String selfCarNumber;
    /**
     * The SMS code is held exactly as entered; this class checks neither its length nor its
     * content.
     */
    private String smsCode;
    private String staffNum;
    /**
     * The trade amount is text, so no numeric parsing or rounding happens here, and a value such
     * as "1000.50" is kept exactly as written.
     */
    private String tradeAmount;

    public String getApplyInfoId() {
        return applyInfoId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getLegalPersonIdCardNo() {
        return legalPersonIdCardNo;
    }

    public String getLegalPersonMobile() {
        return legalPersonMobile;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getOtherCarNumber() {
        return otherCarNumber;
    }

    public String getSelfCarNumber() {
        return selfCarNumber;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getStaffNum() {
        return staffNum;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setApplyInfoId(String applyInfoId) {
        this.applyInfoId = applyInfoId;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setLegalPersonIdCardNo(String legalPersonIdCardNo) {
        this.legalPersonIdCardNo = legalPersonIdCardNo;
    }

    public void setLegalPersonMobile(String legalPersonMobile) {
        this.legalPersonMobile = legalPersonMobile;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOtherCarNumber(String otherCarNumber) {
        this.otherCarNumber = otherCarNumber;
    }

    public void setSelfCarNumber(String selfCarNumber) {
        this.selfCarNumber = selfCarNumber;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }
}
