/*
 * Collects the inputs of a settlement request: the waybill or LTL settlement it concerns, the
 * amount, the payee, the user type, and the password, code and identity card that go with it.
 * Every value is a String stored exactly as given, with no parsing, trimming or validation, so an
 * empty or malformed amount passes through unchanged.
 */
package com.weldadex.network.paramvo;

public class SettleParamVo {
    private String waybillId;

    private String amount;

    /**
     * Kept as plain text in memory and returned unchanged by getPassword.
     */
    private String password;

    private String userType;
    /**
     * Alongside waybillId; nothing here requires exactly one of the two to be set.
     */
    private String ltlSettlementId;
    private String payee;

    private String code;
    private String idCard;


    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLtlSettlementId() {
        return ltlSettlementId;
    }

    public String getPassword() {
        return password;
    }

    public String getPayee() {
        return payee;
    }

    public String getUserType() {
        return userType;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLtlSettlementId(String ltlSettlementId) {
        this.ltlSettlementId = ltlSettlementId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }
}
