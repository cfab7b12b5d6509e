/*
 * Holds an identity card number and a mobile number as a request for looking up a driver; both are
 * plain strings and either may be left null.
 */
package com.weldadex.network.paramvo;

public class QueryDriverByMobileParamVo {
    private String identityCard;
    private String mobile;

    public String getIdentityCard() {
        return identityCard;
    }


    public String getMobile() {
        return mobile;
    }


    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
