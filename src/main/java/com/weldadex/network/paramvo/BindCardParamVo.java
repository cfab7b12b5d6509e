/*
 * Holds four text values for binding a bank card: the card number, a branch code, and a division
 * code with its name. Getters and setters store and return them as given, with no format check.
 */
package com.weldadex.network.paramvo;

/**
 * 绑定银行卡
 */
public class BindCardParamVo {

    /**
     * 银行卡号
     */
    private String bankCard;
    /**
     * 银联支行号
     */
    private String bankCode;
    /**
     * 银联省市县
     */
    private String divisionCode;
    /**
     * 银联省市县
     */
    private String divisionName;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * The division code and division name are set separately, so nothing here keeps the name
     * matching the code.
     */
    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }
}
