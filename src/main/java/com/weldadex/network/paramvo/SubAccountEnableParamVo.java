/*
 * Pairs a sub-account id with an enable flag; the flag is a String rather than a boolean, so its
 * accepted values are not fixed here.
 */
package com.weldadex.network.paramvo;

public class SubAccountEnableParamVo {

    private String enable;
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public String getEnable() {
        return enable;
    }
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}
